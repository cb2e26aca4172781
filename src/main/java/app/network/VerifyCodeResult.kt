package app.network

import app.util4.Success
import com.cysarex.assistant.user.VerifyCodeResponse

/**
 * A verified SMS code: the server's reply as a [Success].
 */
typealias VerifyCodeResult = Success<VerifyCodeResponse>
