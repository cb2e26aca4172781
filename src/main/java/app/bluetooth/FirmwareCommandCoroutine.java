/*
 * One suspend lambda type serves three firmware queries, chosen by commandIndex: 0 for
 * getFirmwareVer, 1 for getCameraBtName and any other value for getSerialNum. create and invoke
 * copy device, context and the index into a fresh instance. invokeSuspend registers context with
 * the device under the query's key and then enqueues a packet through the device's GaiaManager.
 * The lambda's own result is always Unit; context is the continuation handed to the router.
 */
package app.bluetooth;

import app.util2.AppHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class FirmwareCommandCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final int commandIndex;
    /**
     * This continuation is passed on to registerContinuation. It is separate from the completion
     * given to SuspendLambda.
     */
    public final Continuation context;
    public final DeviceStateProvider device;

    public FirmwareCommandCoroutine(DeviceStateProvider device, Continuation context, Continuation completion, int commandIndex) {
        super(1, completion);
        this.commandIndex = commandIndex;
        this.device = device;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Any index other than 0 or 1 is copied as 2. An instance built with 5 therefore yields a
        // copy with 2, which still takes the getSerialNum branch.
        switch (commandIndex) {
            case 0:
                Continuation context = this.context;
                return new FirmwareCommandCoroutine(this.device, context, completion, 0);
            case 1:
                Continuation context2 = this.context;
                return new FirmwareCommandCoroutine(this.device, context2, completion, 1);
            default:
                Continuation context3 = this.context;
                return new FirmwareCommandCoroutine(this.device, context3, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        // invoke builds the copy and runs its invokeSuspend at once with Unit, then returns Unit
        // whatever invokeSuspend returned. An exception thrown there propagates out of invoke.
        switch (commandIndex) {
            case 0:
                Continuation completion = (Continuation) p1;
                Continuation context = this.context;
                FirmwareCommandCoroutine create = new FirmwareCommandCoroutine(this.device, context, completion, 0);
                Unit invokeSuspend = Unit.INSTANCE;
                create.invokeSuspend(invokeSuspend);
                return invokeSuspend;
            case 1:
                Continuation completion2 = (Continuation) p1;
                Continuation context2 = this.context;
                FirmwareCommandCoroutine create2 = new FirmwareCommandCoroutine(this.device, context2, completion2, 1);
                Unit invokeSuspend2 = Unit.INSTANCE;
                create2.invokeSuspend(invokeSuspend2);
                return invokeSuspend2;
            default:
                Continuation completion3 = (Continuation) p1;
                Continuation context3 = this.context;
                FirmwareCommandCoroutine create3 = new FirmwareCommandCoroutine(this.device, context3, completion3, 2);
                Unit invokeSuspend3 = Unit.INSTANCE;
                create3.invokeSuspend(invokeSuspend3);
                return invokeSuspend3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int commandIndex = this.commandIndex;
        Unit unit = Unit.INSTANCE;
        Continuation context = this.context;
        ResponseRouter router = this.device;

        switch (commandIndex) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpersKt.rethrowFailure(result);
                // Registration comes first, so context is already stored under "getFirmwareVer"
                // when the packet is queued. If commandHandler is null, the continuation stays
                // registered but no packet is sent.
                router.registerContinuation("getFirmwareVer", context);
                GaiaManager manager = router.bleManager.commandHandler;
                if (manager != null) {
                    // All three branches send the same command number 648 with an empty payload;
                    // they differ only in the key registered just before.
                    manager.enqueue(manager.createPacket(648, new byte[]{}));
                }
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpersKt.rethrowFailure(result);
                router.registerContinuation("getCameraBtName", context);
                GaiaManager manager2 = router.bleManager.commandHandler;
                if (manager2 != null) {
                    manager2.enqueue(manager2.createPacket(648, new byte[]{}));
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpersKt.rethrowFailure(result);
                router.registerContinuation("getSerialNum", context);
                GaiaManager manager3 = router.bleManager.commandHandler;
                if (manager3 != null) {
                    manager3.enqueue(manager3.createPacket(648, new byte[]{}));
                }
                return unit;
        }
    }
}
