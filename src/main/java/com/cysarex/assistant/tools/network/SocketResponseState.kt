/*
 * Three named states for a socket response: IDLE, INITIATED and COMPLETED.
 */
package com.cysarex.assistant.tools.network

import androidx.annotation.Keep

@Keep
enum class SocketResponseState {
    IDLE, INITIATED, COMPLETED
}
