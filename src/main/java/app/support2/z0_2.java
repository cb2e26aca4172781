/*
 * A protobuf-lite builder with no members of its own that also implements a1_2, seeded with the
 * passed default instance.
 */
package app.support2;

import com.google.protobuf.GeneratedMessageLite;

public final class z0_2 extends GeneratedMessageLite.Builder implements a1_2 {

   public z0_2(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

}
