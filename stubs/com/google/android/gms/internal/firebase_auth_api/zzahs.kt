// Stand-in for a Firebase Auth internal (not served on Maven Central) under its R8 name zzahs: a
// project's reCAPTCHA settings; zzc(provider) says whether the provider requires reCAPTCHA.
package com.google.android.gms.internal.firebase_auth_api

class zzahs(private val enforcedProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
