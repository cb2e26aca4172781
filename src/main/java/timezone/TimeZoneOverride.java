/*
 * Protobuf-lite builder with no members of its own; it starts from the default message instance it
 * is given.
 */
package timezone;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimeZoneOverride extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeZoneOverride(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
