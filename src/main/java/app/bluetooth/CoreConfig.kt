/*
 * Data class holding a Context; hashCode and toString also fold in a fixed false flag.
 */
package app.bluetooth

import android.content.Context

data class CoreConfig(val context: Context) {
    override fun hashCode(): Int {
        return context.hashCode() * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "Qcc5126CoreConfig(context=$context, autoConnectLastDevice=false)"
    }
}
