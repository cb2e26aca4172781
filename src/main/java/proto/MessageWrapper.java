package proto;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Passes the message to w2_2 and adds no behaviour of its own.
 */
public final class MessageWrapper extends w2_2 implements l4_2 {
    public MessageWrapper(d3_2 message) {
        super(message);
    }
}
