/*
 * A protobuf lite builder that callers can also hold as a ProtoEnvelopeType.
 */
package proto2;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoEnvelope extends GeneratedMessageLite.Builder implements ProtoEnvelopeType {
    /**
     * The message is passed straight to the superclass constructor.
     */
    public ProtoEnvelope(GeneratedMessageLite builder) {
        super(builder);
    }
}
