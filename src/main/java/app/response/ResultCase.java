/*
 * Enumerates three result states, ERROR, RESPONSE and RESULT_NOT_SET, with no fields or behaviour
 * of their own.
 */
package app.response;

public enum ResultCase {
    ERROR,
    RESPONSE,
    RESULT_NOT_SET;

    ResultCase() {
    }
}
