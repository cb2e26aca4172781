package timezone;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Carries nothing beyond its superclass; the constructor just forwards the default instance.
 */
public final class TimeOffsetValue extends w2_2 implements l4_2 {
    public TimeOffsetValue(d3_2 defaultInstance) {
        super(defaultInstance);
    }
}
