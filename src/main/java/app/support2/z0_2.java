package app.support2;

import com.google.protobuf.d3_2;
import com.google.protobuf.w2_2;

/**
 * Unlike its siblings this implements a1_2, not l4_2; the constructor only forwards
 * defaultInstance.
 */
public final class z0_2 extends w2_2 implements a1_2 {

   public z0_2(d3_2 defaultInstance) {
      super(defaultInstance);
   }

}
