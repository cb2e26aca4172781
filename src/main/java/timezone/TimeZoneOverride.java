package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * No fields or methods of its own; only forwards the default instance.
 */
public final class TimeZoneOverride extends w2_2 implements l4_2 {
    public TimeZoneOverride(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
