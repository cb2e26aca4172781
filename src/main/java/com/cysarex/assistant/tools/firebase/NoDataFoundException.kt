/*
 * Adds nothing to Exception but its own type; the nullable message passes straight through.
 */
package com.cysarex.assistant.tools.firebase

class NoDataFoundException(message: String?) : Exception(message)
