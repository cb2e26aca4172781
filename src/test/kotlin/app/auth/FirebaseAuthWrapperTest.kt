/*
 * Feeds FirebaseAuthWrapper.handleSignIn credential responses it can't use and checks that each
 * comes back as FailureWithError carrying the cause of the failure.
 */
package app.auth

import android.os.Bundle
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialResponse
import androidx.credentials.PasswordCredential
import com.cysarex.assistant.tools.firebase.FirebaseAuthWrapperException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Google sign-in's answer from the credential manager, before any Firebase sign-in is tried. */
@RunWith(RobolectricTestRunner::class)
class FirebaseAuthWrapperTest {
    @Test
    fun credentialsOtherThanAReadableGoogleIdTokenFailWithoutSigningIn(): Unit = runBlocking {
        val wrapper = FirebaseAuthWrapper()

        // A password credential and a custom credential of another type both fail with the same
        // FirebaseAuthWrapperException message.
        val password = wrapper.handleSignIn(GetCredentialResponse(PasswordCredential("ann", "secret"))) as FailureWithError
        val otherType = wrapper.handleSignIn(GetCredentialResponse(CustomCredential("com.example.passkey", Bundle()))) as FailureWithError
        // The Google ID token type with an empty Bundle can't be parsed, so the error is the
        // library's GoogleIdTokenParsingException rather than the wrapper's own exception.
        val unreadable = wrapper.handleSignIn(
            GetCredentialResponse(CustomCredential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, Bundle())),
        ) as FailureWithError

        assertEquals("Unexpected Credential", (password.error as FirebaseAuthWrapperException).message)
        assertEquals("Unexpected Credential", (otherType.error as FirebaseAuthWrapperException).message)
        assertTrue(unreadable.error is GoogleIdTokenParsingException)
    }
}
