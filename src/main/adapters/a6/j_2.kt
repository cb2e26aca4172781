// androidx.core.os.BundleCompat.getParcelable(bundle, key, ActivityResult.class) from API 34, where it
// reads through Bundle.getParcelable(key, clazz); R8 kept the call with its class argument folded in
// (the caller's pre-34 branch checks the same class, l.a_2 = ActivityResult).
package a6

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.os.BundleCompat

object j_2 {
    @JvmStatic
    fun a(bundle: Bundle, key: String): ActivityResult? = BundleCompat.getParcelable(bundle, key, ActivityResult::class.java)
}
