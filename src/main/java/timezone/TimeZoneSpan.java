/*
 * Protobuf-lite builder adding no members; the constructor hands the default message instance to
 * GeneratedMessageLite.Builder.
 */
package timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeZoneSpan extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeZoneSpan(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
