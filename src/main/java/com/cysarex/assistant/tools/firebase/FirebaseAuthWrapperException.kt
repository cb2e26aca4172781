/*
 * Exception that only carries a caller-supplied message.
 */
package com.cysarex.assistant.tools.firebase

class FirebaseAuthWrapperException(message: String) : Exception(message)
