// kotlin.jvm.internal.Intrinsics (l = throwUninitializedPropertyAccessException)
package kotlin.jvm.internal;

public final class m_2 {
    private m_2() {}

    public static void l(String propertyName) {
        // Always throws, naming the lateinit property that was read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
