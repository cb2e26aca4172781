/*
 * Exception with a fixed message, so callers throw it without arguments.
 */
package com.cysarex.assistant.tools.billing

class PurchaseCancelledException : Exception("Purchase was cancelled by the user.")
