package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * No state of its own; only hands the default instance to w2_2.
 */
public final class TimeZoneValue extends w2_2 implements l4_2 {
    public TimeZoneValue(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
