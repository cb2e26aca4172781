/*
 * Holds one shared PrimitiveTypeRef constant for each of eight JVM primitive kinds, created when
 * the class loads. The string form of every instance comes from TypeFormatter.
 */
package app.types;

import app.jvm.JvmPrimitiveKind;

public abstract class PrimitiveType {
   public static final PrimitiveTypeRef BOOLEAN = new PrimitiveTypeRef(JvmPrimitiveKind.BOOLEAN);
   public static final PrimitiveTypeRef CHAR = new PrimitiveTypeRef(JvmPrimitiveKind.CHAR);
   public static final PrimitiveTypeRef BYTE = new PrimitiveTypeRef(JvmPrimitiveKind.BYTE);
   public static final PrimitiveTypeRef SHORT = new PrimitiveTypeRef(JvmPrimitiveKind.SHORT);
   public static final PrimitiveTypeRef INT = new PrimitiveTypeRef(JvmPrimitiveKind.INT);
   public static final PrimitiveTypeRef FLOAT = new PrimitiveTypeRef(JvmPrimitiveKind.FLOAT);
   public static final PrimitiveTypeRef LONG = new PrimitiveTypeRef(JvmPrimitiveKind.LONG);
   public static final PrimitiveTypeRef DOUBLE = new PrimitiveTypeRef(JvmPrimitiveKind.DOUBLE);

   @Override
   public final String toString() {
      // Final, so every subclass prints through TypeFormatter and cannot change its text.
      return TypeFormatter.format(this);
   }
}
