/*
 * Receives the parts of one method. visitParamAnnotation returns a ClassVisitor for an annotation,
 * and visitEnd ends the visit.
 */
package app.types;

import app.constants.ConstantValue;
import app.names.ClassId;
import app.names.Name;

public interface MethodVisitor {
   void visitDefault(Object value);

   ClassVisitor visitParamAnnotation(ClassId classId);

   void visitLocalVariable(ClassId classId, Name name);

   void visitConstantValue(ConstantValue value);

   void visitEnd();
}
