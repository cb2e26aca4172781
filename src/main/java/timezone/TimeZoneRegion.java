package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Holds no extra state; construction only hands the default instance upward.
 */
public final class TimeZoneRegion extends w2_2 implements l4_2 {
    public TimeZoneRegion(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
