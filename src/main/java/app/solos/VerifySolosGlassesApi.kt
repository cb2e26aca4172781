/*
 * Declares a suspending call that sends a bearer token and a verification request and returns a
 * verification response.
 */
package app.solos

import com.cysarex.assistant.settings.solos.VerifySolosGlassesRequest
import com.cysarex.assistant.settings.solos.VerifySolosGlassesResponse

interface VerifySolosGlassesApi {
    @st.o("https://device-check.example")
    suspend fun verifyGlasses(
        @st.i_2("Authorization") bearerToken: String,
        @st.a_2 request: VerifySolosGlassesRequest
    ): VerifySolosGlassesResponse
}
