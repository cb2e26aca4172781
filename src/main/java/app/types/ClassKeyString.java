/*
 * Renders a class reference as the text Class, then the quoted fully qualified name of the class
 * data's source. toString shows the simple class name and the raw data instead.
 */
package app.types;

import app.checks.Preconditions;
import app.classfile.ClassData;
import app.render.Renderable;
import app.support.ClassIds;

public final class ClassKeyString implements Renderable {
    public final ClassData classData;

    public ClassKeyString(ClassData classData, int abiStability) {
        // abiStability only goes through the check and is not stored.
        Preconditions.checkParameter(abiStability, "abiStability");
        this.classData = classData;
    }

    @Override
    public final String render() {
        StringBuilder b = new StringBuilder();
        b.append("Class '");
        b.append(ClassIds.of(this.classData.source).asFqName().asString());
        b.append('\'');
        return b.toString();
    }

    @Override
    public final String toString() {
        return ClassKeyString.class.getSimpleName() + ": " + this.classData;
    }
}
