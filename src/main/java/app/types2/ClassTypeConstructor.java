/*
 * A type constructor backed by one function-class descriptor. It returns that descriptor from a
 * and m_3, the descriptor's x0 list as its parameters, and the descriptor's text from toString.
 * The method e builds the supertypes: it picks built-in class ids from the descriptor's kind
 * ordinal and resolves each one in a scope taken from the descriptor's f field. For each resolved
 * class it then forms a type whose arguments come from the descriptor's own type parameters.
 */
package app.types2;

import app.support2.CommonUtils;

import go.p_2;
import go.q_2;

import gp.n_2;

import app.types2.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.m0_2;
import jp.o0_2;
import jp.v_2;
import jp.x_2;

import kotlin.NoWhenBranchMatchedException;

import mp.b0_2;

import zq.g0_2;

public final class ClassTypeConstructor extends zq.b_2 {
    public final c_2 descriptor;

    public ClassTypeConstructor(c_2 classDescriptor) {
        super(classDescriptor.e);
        this.descriptor = classDescriptor;
    }

    @Override
    public final List getParameters() {
        return this.descriptor.x0;
    }

    @Override
    public final m0_2 g() {
        return m0_2.c;
    }

    @Override
    public final jp.g_2 a() {
        return this.descriptor;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final Collection e() {
        Iterable superClassIds;
        c_2 functionClass = this.descriptor;
        int arity = functionClass.Y;
        int ordinal = functionClass.g.ordinal();
        // Ordinals 0 and 1 give only c_2.y0. Ordinal 2 gives c_2.z0 plus Function<arity> in n_2.k,
        // and ordinal 3 gives c_2.z0 plus SuspendFunction<arity> in n_2.e. Any other ordinal
        // throws. For example, ordinal 2 with arity 2 yields c_2.z0 and Function2.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    superClassIds = CommonUtils.listOfAll(new iq.b_2[]{c_2.z0, new iq.b_2(n_2.e, FunctionClassKind.SuspendFunction.classNameForArity(arity))});
                } else {
                    superClassIds = CommonUtils.listOfAll(new iq.b_2[]{c_2.z0, new iq.b_2(n_2.k, FunctionClassKind.Function.classNameForArity(arity))});
                }
            } else {
                superClassIds = CommonUtils.singletonListOf(c_2.y0);
            }
        } else {
            superClassIds = CommonUtils.singletonListOf(c_2.y0);
        }
        x_2 scope = ((b0_2) functionClass.f).i_3();
        ArrayList list = new ArrayList(q_2.b0(superClassIds, 10));
        Iterator iterator = superClassIds.iterator();
        while (iterator.hasNext()) {
            iq.b_2 classId = (iq.b_2) iterator.next();
            jp.e_2 classDescriptor = v_2.d(scope, classId);
            // A class id that cannot be resolved stops the whole computation with an
            // IllegalStateException naming that id.
            if (classDescriptor == null) {
                throw new IllegalStateException(("Built-in class " + classId + " not found").toString());
            }
            List typeParameters = functionClass.x0;
            // The count passed along is the number of type parameters the resolved class declares,
            // used together with this descriptor's parameter list.
            Iterable parameters = p_2.Z0(classDescriptor.p().getParameters().size(), typeParameters);
            ArrayList arrayList = new ArrayList(q_2.b0(parameters, 10));
            Iterator it = parameters.iterator();
            while (it.hasNext()) {
                jp.g_2 typeParameter = (o0_2) it.next();
                arrayList.add(new zq.o0_2(typeParameter.m()));
            }
            g0_2.b.getClass();
            list.add(zq.d_2.q(g0_2.c, classDescriptor, arrayList));
        }
        return p_2.d1(list);
    }

    @Override
    public final String toString() {
        return this.descriptor.toString();
    }

    @Override
    public final jp.e_2 m_3() {
        return this.descriptor;
    }
}
