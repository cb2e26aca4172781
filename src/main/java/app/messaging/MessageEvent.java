/*
 * Event kinds with fixed numeric codes; code() returns the number given to each constant, 0 for
 * UNKNOWN_EVENT.
 */
package app.messaging;

import encoding.CodedEnum;

public enum MessageEvent implements CodedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEvent(int value) {
        this.value = value;
    }

    @Override
    public final int code() {
        return value;
    }
}
