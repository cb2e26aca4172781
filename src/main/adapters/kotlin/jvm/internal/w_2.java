// kotlin.jvm.internal.PropertyReference1Impl(Class, name, signature, flags): R8 folded flags = 1 (top-level property)
package kotlin.jvm.internal;

public class w_2 extends PropertyReference1Impl {
    public w_2(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
