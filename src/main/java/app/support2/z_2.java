/*
 * A protobuf-lite builder that adds nothing to GeneratedMessageLite.Builder beyond passing the
 * default instance to the base constructor.
 */
package app.support2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class z_2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

   public z_2(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

}
