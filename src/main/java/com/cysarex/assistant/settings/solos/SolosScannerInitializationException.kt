/*
 * Second concrete SolosRepoException subtype, also forwarding an optional message and cause
 * unchanged.
 */
package com.cysarex.assistant.settings.solos

class SolosScannerInitializationException(message: String?, cause: Throwable?) :
    SolosRepoException(message, cause)
