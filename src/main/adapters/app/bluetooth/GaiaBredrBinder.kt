// The glasses SDK's GAIABREDRService.LocalBinder (stand-in in stubs/): the binder whose service is the BR/EDR service
package app.bluetooth

import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIABREDRService

typealias GaiaBredrBinder = GAIABREDRService.LocalBinder
