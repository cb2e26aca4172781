package proto2;

import com.google.protobuf.d3_2;
import com.google.protobuf.w2_2;

/**
 * Gets l4_2 only through ProtoEnvelopeType; removing that interface removes l4_2.
 */
public final class ProtoEnvelope extends w2_2 implements ProtoEnvelopeType {
    public ProtoEnvelope(d3_2 builder) {
        super(builder);
    }
}
