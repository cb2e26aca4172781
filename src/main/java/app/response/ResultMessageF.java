package app.response;

import com.google.protobuf.d3_2;
import com.google.protobuf.w2_2;

/**
 * It differs from its siblings by implementing ResultOrBuilder; the constructor only forwards the
 * parent.
 */
public final class ResultMessageF extends w2_2 implements ResultOrBuilder {
    public ResultMessageF(d3_2 parent) {
        super(parent);
    }
}
