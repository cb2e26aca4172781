package app.bio;

import app.util2.AppHelpersKt;

import x1.c1_2;

/**
 * The library kind of the merged class MicStatusUpdate (MicStatusUpdate.java keeps kinds 0-2: the
 * back-stack pop, the app's WebRTC mic update and the tooltip dismissal). Left out: kind 3 resets a
 * field of Compose foundation text's x1.c1_2, an obfuscated class that no public foundation API names;
 * no app file builds kind 3, and foundation runs its own copy (README).
 */
// Merged suspend lambdas; kind selects which body runs.
public final class MicStatusUpdate extends lo.i_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public boolean muted;
    public final Object target;

    public MicStatusUpdate(int kind, Object target, kotlin.coroutines.Continuation continuation, boolean muted) {
        super(2, continuation);
        this.kind = kind;
        this.muted = muted;
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            default:
                {
                    boolean muted = this.muted;
                    return new MicStatusUpdate(3, (c1_2) target, continuation, muted);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = fo.a0_2.a;
        Object target = this.target;
        switch (kind) {
            default:
                {
                    Object suspended = ko.a_2.COROUTINE_SUSPENDED;
                    AppHelpersKt.rethrowFailure(obj);
                    if (!this.muted) {
                        ((c1_2) target).b.W(-1);
                    }
                    return unit;
                }
        }
    }
}
