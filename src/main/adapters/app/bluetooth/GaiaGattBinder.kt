// The glasses SDK's GAIAGATTBLEService.LocalBinder (stand-in in stubs/): the binder whose service is the GATT service
package app.bluetooth

import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService

typealias GaiaGattBinder = GAIAGATTBLEService.LocalBinder
