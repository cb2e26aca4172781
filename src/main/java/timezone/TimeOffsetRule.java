package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Adds nothing to w2_2; the constructor just passes the default instance on.
 */
public final class TimeOffsetRule extends w2_2 implements l4_2 {
    public TimeOffsetRule(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
