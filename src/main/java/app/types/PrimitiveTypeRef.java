/*
 * Concrete PrimitiveType that wraps a single JVM primitive kind.
 */
package app.types;

import app.jvm.JvmPrimitiveKind;

public final class PrimitiveTypeRef extends PrimitiveType {
   public final JvmPrimitiveKind type;

   public PrimitiveTypeRef(JvmPrimitiveKind type) {
      this.type = type;
   }
}
