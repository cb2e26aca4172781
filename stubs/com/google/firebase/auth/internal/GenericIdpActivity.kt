// Stand-in for Firebase Auth's GenericIdpActivity (not served on Maven Central): the activity that
// runs a provider's web sign-in (e.g. Apple). This build has no such provider, so it closes at once
// with RESULT_CANCELED and no sign-in result is sent.
package com.google.firebase.auth.internal

import android.app.Activity
import android.os.Bundle
import android.util.Log

class GenericIdpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.w("GenericIdpActivity", "Provider sign-in (${intent?.getStringExtra("com.google.firebase.auth.KEY_PROVIDER_ID")}) is not available in this build")
        setResult(RESULT_CANCELED)
        finish()
    }
}
