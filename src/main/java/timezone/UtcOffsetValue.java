package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Adds no fields or logic; the constructor only passes the default instance up.
 */
public final class UtcOffsetValue extends w2_2 implements l4_2 {
    public UtcOffsetValue(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
