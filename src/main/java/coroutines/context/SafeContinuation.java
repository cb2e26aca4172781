/*
 * Wraps a Continuation so it is resumed at most once, and the call either returns a value directly
 * or suspends. The volatile result starts UNDECIDED, and the first compare-and-set decides the
 * path. If resumeWith wins, getOrThrow returns the stored value. If getOrThrow wins, it stores
 * COROUTINE_SUSPENDED, and a later resumeWith swaps in RESUMED and forwards the value to the
 * delegate.
 */
package coroutines.context;

import coroutines.impl.CallerFrame;

import coroutines.intrinsics.CoroutineSingletons;

import runtime.Failure;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation, CallerFrame {
   /**
    * The updater names the private volatile field by string, so renaming result breaks it.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   public final Continuation delegate;
   private volatile Object result;

   public SafeContinuation(Continuation delegate) {
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      this.delegate = delegate;
      this.result = undecided;
   }

   public SafeContinuation(Continuation delegate, CoroutineSingletons result) {
      this.delegate = delegate;
      this.result = result;
   }

   public final Object getOrThrow() {
      Object current = this.result;
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      if (current == undecided) {
         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

         do {
            // Loops only while the field still reads UNDECIDED; if a racing resumeWith stores a
            // value, the loop ends and that value is read below.
            if (updater.compareAndSet(this, undecided, suspended)) {
               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
         } while (updater.get(this) == undecided);

         current = this.result;
      }

      // RESUMED means the delegate has already received the value, so the caller must still see a
      // suspension.
      if (current == CoroutineSingletons.RESUMED) {
         current = CoroutineSingletons.COROUTINE_SUSPENDED;
      } else if (current instanceof Failure) {
         // A Failure is unwrapped and its exception rethrown unchecked.
         throw sneakyThrow(((Failure)current).exception);
      }

      return current;
   }

   @Override
   public final CallerFrame getCallerFrame() {
      Continuation continuation = this.delegate;
      if (continuation instanceof CallerFrame) {
         return (CallerFrame)continuation;
      }

      return null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object result) {
      // Re-reads the state whenever an inner CAS loop exits because another thread changed it.
      while (true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;

            do {
               if (updater.compareAndSet(this, undecided, result)) {
                  return;
               }
            } while (updater.get(this) == undecided);
         } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A stored value or RESUMED means this continuation was already resumed, for example
            // by a second resumeWith.
            if (current != suspended) {
               throw new IllegalStateException("Already resumed");
            }

            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

            do {
               if (updater.compareAndSet(this, suspended, resumed)) {
                  // Only the thread whose CAS succeeds forwards the result.
                  this.delegate.resumeWith(result);
                  return;
               }
            } while (updater.get(this) == suspended);
         }
      }
   }

   @Override
   public final String toString() {
      String prefix = "SafeContinuation for ";
      return prefix + this.delegate;
   }

   // Rethrows any Throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
