// firebase-installations com.google.firebase.installations.local.PersistedInstallationEntry (an AutoValue class): a = firebaseInstallationId,
// b = registrationStatus (R8 unboxed the enum into ordinal + 1), c = authToken, d = refreshToken,
// e = expiresInSecs, f = tokenCreationEpochInSecs, g = fisError; the function builds an entry from the
// seven values in that order, as the generated constructor took them
package xg

import com.google.firebase.installations.local.PersistedInstallation
import com.google.firebase.installations.local.PersistedInstallationEntry

typealias b_2 = PersistedInstallationEntry

fun b_2(
    fid: String?,
    registrationStatus: Int,
    authToken: String?,
    refreshToken: String?,
    expiresInSecs: Long,
    tokenCreationEpochInSecs: Long,
    fisError: String?,
): PersistedInstallationEntry {
    // The nullable values are left unset when null; the builder then holds null for them.
    val builder = PersistedInstallationEntry.builder()
        .setRegistrationStatus(PersistedInstallation.RegistrationStatus.values()[registrationStatus - 1])
        .setExpiresInSecs(expiresInSecs)
        .setTokenCreationEpochInSecs(tokenCreationEpochInSecs)
    if (fid != null) builder.setFirebaseInstallationId(fid)
    if (authToken != null) builder.setAuthToken(authToken)
    if (refreshToken != null) builder.setRefreshToken(refreshToken)
    if (fisError != null) builder.setFisError(fisError)
    return builder.build()
}

val PersistedInstallationEntry.a: String? get() = firebaseInstallationId
val PersistedInstallationEntry.b: Int get() = registrationStatus.ordinal + 1
val PersistedInstallationEntry.c: String? get() = authToken
val PersistedInstallationEntry.d: String? get() = refreshToken
val PersistedInstallationEntry.e: Long get() = expiresInSecs
val PersistedInstallationEntry.f: Long get() = tokenCreationEpochInSecs
val PersistedInstallationEntry.g: String? get() = fisError
