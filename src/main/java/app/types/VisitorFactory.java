/*
 * Creates a ClassVisitor for a class id, with a resolver passed in for class lookups.
 */
package app.types;

import app.classfile.ClassResolver;
import app.names.ClassId;

public interface VisitorFactory {
   ClassVisitor createVisitor(ClassId classId, ClassResolver resolver);
}
