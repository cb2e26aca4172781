/*
 * Protobuf-lite builder adding no members; the constructor passes the default message instance to
 * GeneratedMessageLite.Builder.
 */
package timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeOffsetValue extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeOffsetValue(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
