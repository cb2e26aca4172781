package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * No logic here; the constructor only hands its default instance to super.
 */
public final class TimeOffsetRegion extends w2_2 implements l4_2 {
    public TimeOffsetRegion(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
