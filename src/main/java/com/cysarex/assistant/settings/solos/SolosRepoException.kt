/*
 * Abstract base that lets callers catch both Solos exception subtypes in one clause.
 */
package com.cysarex.assistant.settings.solos

abstract class SolosRepoException(message: String?, cause: Throwable?) : Exception(message, cause)
