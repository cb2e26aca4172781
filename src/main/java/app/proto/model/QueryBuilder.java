package app.proto.model;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Thin subclass; the constructor only hands builder to the superclass.
 */
public final class QueryBuilder extends w2_2
        implements l4_2 {
    public QueryBuilder(d3_2 builder) {
        super(builder);
    }
}
