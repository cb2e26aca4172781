/*
 * Protobuf-lite builder adding no members; the constructor hands the default message instance to
 * GeneratedMessageLite.Builder.
 */
package timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeZoneEntry extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeZoneEntry(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
