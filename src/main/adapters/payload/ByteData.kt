// no.nordicsemi.android.ble.data.Data (bytes = getValue())
package payload

import no.nordicsemi.android.ble.data.Data

typealias ByteData = Data

/**
 * Property form of getValue(); the result may be null.
 */
val Data.bytes: ByteArray? get() = value
