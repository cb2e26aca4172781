/*
 * Returns a list chosen by the ordinal of the owner descriptor's g field. Ordinal 0 gives one
 * function-class descriptor created with false, ordinal 1 gives one created with true, and any
 * other ordinal gives the list in u_2.a.
 */
package app.types2;

import app.support2.CommonUtils;

import app.util2.AppHelpersKt;

import go.u_2;

import app.types2.c_2;

import java.util.List;

import sq.h_2;

import yq.l_2;

public final class ClassDeclaredSupertypes extends h_2 {
    public ClassDeclaredSupertypes(l_2 storage, mp.b_2 ownerClass) {
        super(storage, ownerClass);
    }

    @Override
    public final List h() {
        c_2 classDescriptor = (c_2) this.b;
        int ordinal = classDescriptor.g.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return u_2.a;
            }
            return CommonUtils.singletonListOf(AppHelpersKt.createFunctionClassDescriptor(classDescriptor, true));
        }
        return CommonUtils.singletonListOf(AppHelpersKt.createFunctionClassDescriptor(classDescriptor, false));
    }
}
