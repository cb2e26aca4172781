/*
 * Protobuf-lite builder adding no members; the constructor passes the default message instance to
 * GeneratedMessageLite.Builder.
 */
package timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UtcOffsetValue extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UtcOffsetValue(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
