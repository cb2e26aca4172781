/*
 * Keeps the local state of a suspended RoomTransactions.load call across its suspension points:
 * the lock, options, buffer, cursor, three counters and item list. When the call resumes,
 * invokeSuspend stores the result and calls load again.
 */
package app.pipeline;

import buffers.Buffer;
import buffers.Cursor;

import core.RoomTransactions;

import coroutines.Continuation2;
import kotlin.coroutines.Continuation;

import java.util.List;

import stages.Options;

// Holds the suspended state of RoomTransactions.load.
public final class LoadContinuation extends Continuation2 {
    public Object result;
    public int flags;
    public TransactionLock lock;
    public Options options;
    public Buffer buffer;
    public Cursor cursor;
    public int index;
    public int offset;
    public int count;
    public List items;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        this.result = obj2;
        // The sign bit marks the call to load as a resumption through this object rather than a
        // fresh call.
        this.flags |= Integer.MIN_VALUE;
        // Every other argument is null, so the resumed load has to work from the fields saved
        // here.
        return RoomTransactions.load(null, null, null, null, this);
    }
}
