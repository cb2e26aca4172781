// kotlin.jvm.internal.Reflection's factory (a): b = getOrCreateKotlinClass, h = property1
package kotlin.jvm.internal;

public final class d0_2 {
    /**
     * The shared instance; the methods are instance members, so callers reach them through it.
     */
    public static final d0_2 a = new d0_2();

    private d0_2() {}

    public kotlin.reflect.KClass b(Class jClass) {
        // The Kotlin class view (KClass) of the given Java Class.
        return Reflection.getOrCreateKotlinClass(jClass);
    }

    public kotlin.reflect.KProperty1 h(PropertyReference1 property) {
        // Turns a property reference with one receiver into a KProperty1.
        return Reflection.property1(property);
    }
}
