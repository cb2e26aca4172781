/*
 * Callbacks for walking a class's fields, annotations, parameters, methods and constant values.
 * visitAnnotation and visitMethod return nested visitors for the parts below them.
 */
package app.types;

import app.constants.ConstantValue;
import app.names.ClassId;
import app.names.Name;

public interface ClassVisitor {
   void visitField(Name name, Object value);

   ClassVisitor visitAnnotation(ClassId classId, Name name);

   void visitParameter(Name name, ClassId classId, Name entryName);

   MethodVisitor visitMethod(Name name);

   void visitConstantValue(Name name, ConstantValue value);

   void visitEnd();
}
