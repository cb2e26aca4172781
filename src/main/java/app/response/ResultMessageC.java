package app.response;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * The constructor only forwards the parent, and all behaviour lives in the base class.
 */
public final class ResultMessageC extends w2_2 implements l4_2 {
    public ResultMessageC(d3_2 parent) {
        super(parent);
    }
}
