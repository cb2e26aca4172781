package app.support2;

import com.google.protobuf.d3_2;
import com.google.protobuf.l4_2;
import com.google.protobuf.w2_2;

/**
 * Adds no members of its own; the constructor only forwards defaultInstance to w2_2.
 */
public final class w_2 extends w2_2 implements l4_2 {

   public w_2(d3_2 defaultInstance) {
      super(defaultInstance);
   }

}
