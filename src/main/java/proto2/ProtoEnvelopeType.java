package proto2;

import com.google.protobuf.l4_2;

/**
 * Adds no members; it only carries l4_2 for ProtoEnvelope.
 */
public interface ProtoEnvelopeType extends l4_2 {
}
