// no.nordicsemi.android.ble.data.Data
package app.data

import no.nordicsemi.android.ble.data.Data

typealias ByteData = Data

/** Data.getStringValue(0): the whole payload as UTF-8 text */
fun Data.asString(): String? = getStringValue(0)
