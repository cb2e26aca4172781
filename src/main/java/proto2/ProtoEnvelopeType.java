/*
 * A marker interface that adds nothing to MessageLiteOrBuilder; ProtoEnvelope implements it.
 */
package proto2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoEnvelopeType extends MessageLiteOrBuilder {
}
