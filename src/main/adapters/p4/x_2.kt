// androidx.compose.ui.semantics.SemanticsPropertiesAndroid
package p4

import androidx.compose.ui.semantics.SemanticsPropertiesAndroid

/**
 * Static field for the Android-only key that exposes test tags as resource ids.
 */
object x_2 {
    /** TestTagsAsResourceId */
    @JvmField val a = SemanticsPropertiesAndroid.TestTagsAsResourceId
}
