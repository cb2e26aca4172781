/*
 * Platform values with fixed codes, UNKNOWN_OS being 0; code() returns the stored value, so codes
 * survive reordering the constants.
 */
package app.messaging;

import encoding.CodedEnum;

/**
 * Platform OS enum.
 */
public enum PlatformOs implements CodedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    public final int value;

    PlatformOs(int value) {
        this.value = value;
    }

    @Override
    public final int code() {
        return value;
    }
}
