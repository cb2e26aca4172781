// Stand-in for a Firebase Auth internal (not served on Maven Central) under its R8 name zzafd:
// the device's language code for messages sent to the user.
package com.google.android.gms.internal.firebase_auth_api

import java.util.Locale

object zzafd {
    @JvmStatic
    fun zza(): String? = Locale.getDefault().toLanguageTag().takeIf { it.isNotEmpty() && it != "und" }
}
