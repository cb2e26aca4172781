/*
 * Adapts one Function0 to a no-argument callback whose return value depends on kind. Every branch
 * invokes the wrapped action exactly once; only the returned value differs. Kinds 0 to 24, kind 28
 * and any other value, including negatives, return Unit. Kind 25 returns the List the action
 * produced, and kinds 26 and 27 return Boolean.TRUE. A caller that casts the result must be paired
 * with the matching kind.
 */
package app.country;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class DelegatingAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls into the default branch and
     * behaves like kind 0.
     */
    public final int kind;
    /**
     * Called once on every invoke, whatever kind is; for kind 25 it must produce a List.
     */
    public final Function0 action;

    public DelegatingAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        // Exceptions thrown by the action propagate out of every branch except the one case
        // handled under kind 25.
        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return unit;
                }
            case 1:
                {
                    action.invoke();
                    return unit;
                }
            case 2:
                {
                    action.invoke();
                    return unit;
                }
            case 3:
                {
                    action.invoke();
                    return unit;
                }
            case 4:
                {
                    action.invoke();
                    return unit;
                }
            case 5:
                {
                    action.invoke();
                    return unit;
                }
            case 6:
                {
                    action.invoke();
                    return unit;
                }
            case 7:
                {
                    action.invoke();
                    return unit;
                }
            case 8:
                {
                    action.invoke();
                    return unit;
                }
            case 9:
                {
                    action.invoke();
                    return unit;
                }
            case 10:
                {
                    action.invoke();
                    return unit;
                }
            case 11:
                {
                    action.invoke();
                    return unit;
                }
            case 12:
                {
                    action.invoke();
                    return unit;
                }
            case 13:
                {
                    action.invoke();
                    return unit;
                }
            case 14:
                {
                    action.invoke();
                    return unit;
                }
            case 15:
                {
                    action.invoke();
                    return unit;
                }
            case 16:
                {
                    action.invoke();
                    return unit;
                }
            case 17:
                {
                    action.invoke();
                    return unit;
                }
            case 18:
                {
                    action.invoke();
                    return unit;
                }
            case 19:
                {
                    action.invoke();
                    return unit;
                }
            case 20:
                {
                    action.invoke();
                    return unit;
                }
            case 21:
                {
                    action.invoke();
                    return unit;
                }
            case 22:
                {
                    action.invoke();
                    return unit;
                }
            case 23:
                {
                    action.invoke();
                    return unit;
                }
            case 24:
                {
                    action.invoke();
                    return unit;
                }
            case 25:
                {
                    Handshake.Companion companion = Handshake.Companion;
                    List it;
                    try {
                        // Lets the checked exception thrown by the supplier be caught here
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // The result is cast to List, so an action returning another type throws
                        // ClassCastException here rather than at the caller.
                        it = (List) action.invoke();
                    } catch (SSLPeerUnverifiedException x) {
                        it = EmptyList.INSTANCE;
                    }
                    return it;
                }
            case 26:
                {
                    action.invoke();
                    // Kinds 26 and 27 leave the switch instead of returning, which is how they
                    // reach the Boolean.TRUE result below.
                    break;
                }
            case 27:
                {
                    action.invoke();
                    break;
                }
            case 28:
                {
                    action.invoke();
                    return unit;
                }
            default:
                {
                    action.invoke();
                    return unit;
                }
        }
        // Reached only from kinds 26 and 27; every other branch returns inside the switch.
        return Boolean.TRUE;
    }
}
