/*
 * Lite protobuf builder with no extra members. It passes the given message instance to
 * GeneratedMessageLite.Builder.
 */
package app.proto.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetadataBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MetadataBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
