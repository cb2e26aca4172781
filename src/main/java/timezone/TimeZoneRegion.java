/*
 * Protobuf-lite builder adding no members; the constructor passes the default message instance to
 * GeneratedMessageLite.Builder.
 */
package timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeZoneRegion extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeZoneRegion(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
