/*
 * Exception with no message or cause, so only its type tells callers what failed.
 */
package com.cysarex.assistant.tools.firebase

class FirestoreException : Exception()
