package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Nothing beyond w2_2 and l4_2; the constructor passes its argument straight through.
 */
public final class TimeZoneSpan extends w2_2 implements l4_2 {
    public TimeZoneSpan(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
