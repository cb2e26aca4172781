package com.cysarex.assistant.tools.network

/**
 * The outcome of a network or data call: Success carries the data, Error the exception that
 * ended the call.
 */
sealed class ResultModel {
    data class Success(val data: Any?) : ResultModel()

    data class Error(val exception: Exception) : ResultModel()
}
