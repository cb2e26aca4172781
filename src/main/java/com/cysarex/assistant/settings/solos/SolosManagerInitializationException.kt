/*
 * Concrete SolosRepoException subtype that forwards an optional message and cause unchanged.
 */
package com.cysarex.assistant.settings.solos

class SolosManagerInitializationException(message: String?, cause: Throwable?) :
    SolosRepoException(message, cause)
