/*
 * A final protobuf lite builder that adds no fields or methods of its own.
 */
package proto2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoRecord extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    /**
     * The message goes unchanged to the raw-typed superclass constructor.
     */
    public ProtoRecord(GeneratedMessageLite builder) {
        super(builder);
    }
}
