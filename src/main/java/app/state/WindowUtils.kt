/*
 * Reads the view's root Window by reflection, returning null when either lookup is null or the
 * root isn't that class's instance.
 */
package app.state

import android.view.View
import android.view.Window

val View.phoneWindow: Window?
    get() {
        val rootView = rootView
        val decorViewClass = km.f_2.a.value
        if (decorViewClass != null && decorViewClass.isInstance(rootView)) {
            val windowField = km.f_2.b.value
            if (windowField != null) {
                return windowField.get(rootView) as Window
            }
        }
        return null
    }
