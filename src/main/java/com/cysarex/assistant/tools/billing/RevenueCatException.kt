/*
 * Exception that only carries a caller-supplied message and adds no fields.
 */
package com.cysarex.assistant.tools.billing

class RevenueCatException(message: String) : Exception(message)
