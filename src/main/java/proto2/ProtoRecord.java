package proto2;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Final and without fields, so all state lives in the superclass.
 */
public final class ProtoRecord extends w2_2 implements l4_2 {

    public ProtoRecord(d3_2 builder) {
        super(builder);
    }
}
