package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Adds no behavior; the constructor only forwards the given default instance.
 */
public final class TimeZoneRule extends w2_2 implements l4_2 {
    public TimeZoneRule(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
