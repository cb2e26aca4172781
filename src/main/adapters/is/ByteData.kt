// no.nordicsemi.android.ble.data.Data (length() = size(); ByteData(bytes) wraps the bytes, toString()
// = the bytes in hex)
package `is`

import no.nordicsemi.android.ble.data.Data

typealias ByteData = Data

/** Data.size(): the number of bytes held */
fun Data.length(): Int = size()
