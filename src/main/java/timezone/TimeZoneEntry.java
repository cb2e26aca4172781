package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Adds no fields or behavior; the constructor only passes the default instance.
 */
public final class TimeZoneEntry extends w2_2 implements l4_2 {
    public TimeZoneEntry(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
