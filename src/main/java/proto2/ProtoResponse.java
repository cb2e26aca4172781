/*
 * A final protobuf lite builder that adds no fields or methods of its own.
 */
package proto2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoResponse extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The given message is forwarded as-is to the raw-typed superclass constructor.
     */
    public ProtoResponse(GeneratedMessageLite builder) {
        super(builder);
    }
}
