// Stand-in for a Firebase Auth internal (not served on Maven Central) under its R8 name zzafc: the
// client version string sent with sign-in requests.
package com.google.android.gms.internal.firebase_auth_api

class zzafc private constructor() {
    fun zzb(): String = "Android/StandIn/" + android.os.Build.VERSION.SDK_INT

    companion object {
        private val instance = zzafc()

        @JvmStatic
        fun zza(): zzafc = instance
    }
}
