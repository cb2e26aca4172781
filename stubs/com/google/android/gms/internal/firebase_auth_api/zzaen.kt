// Stand-in for a Firebase Auth internal (not served on Maven Central) under its R8 name zzaen:
// turns a failed call's Status into the exception a Task fails with.
package com.google.android.gms.internal.firebase_auth_api

import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuthException

object zzaen {
    @JvmStatic
    fun zza(status: Status): Exception =
        FirebaseAuthException(
            "ERROR_STATUS_${status.statusCode}",
            status.statusMessage ?: "Firebase Auth call failed with status ${status.statusCode}",
        )
}
