/*
 * Exception carrying no message or cause; only its type signals the failure.
 */
package com.cysarex.assistant.chat

class SelvoRoException : Exception()
