/*
 * Message kinds with fixed codes 0 to 3; code() returns the stored number rather than the ordinal,
 * so reordering constants keeps codes.
 */
package app.messaging;

import encoding.CodedEnum;

/**
 * Message type.
 */
public enum MessageType implements CodedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3),
    ;

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int code() {
        return value;
    }
}
