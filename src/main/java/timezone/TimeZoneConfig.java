package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Carries no extra state; construction forwards the default instance unchanged.
 */
public final class TimeZoneConfig extends w2_2 implements l4_2 {
    public TimeZoneConfig(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
