/*
 * Handles a failed shortcut operation by logging the error and replacing the list view model's UI
 * state with an ErrorState. invoke receives a collector, the throwable and a completion, and
 * builds a fresh handler holding that throwable and the same view model and variant. It then runs
 * invokeSuspend on that handler directly, which logs through Timber and writes the state in a
 * compare-and-set loop. The variant chooses only the log text and the fallback message.
 */
package app.shortcuts;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import app.util2.AppHelpersKt;

/**
 * Variant 0 handles failures while deleting a shortcut, any other variant
 * handles failures while refreshing the shortcut list.
 */
public final class ErrorHandlerCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   /**
    * Set by invoke on the new handler before invokeSuspend reads it; it stays null on an instance
    * that was only constructed.
    */
   public Throwable throwable;
   public final int variant;
   public final ShortcutListViewModel viewModel;

   public ErrorHandlerCoroutine(ShortcutListViewModel viewModel, Continuation completion, int variant) {
      super(3, completion);
      this.viewModel = viewModel;
      this.variant = variant;
   }

   @Override
   public Object invoke(Object collectorArg, Object errorArg, Object completionArg) {
      switch (this.variant) {
         case 0: {
            FlowCollector collector = (FlowCollector)collectorArg;
            Throwable error = (Throwable)errorArg;
            Continuation completion = (Continuation)completionArg;
            // A new handler per failure keeps one error's throwable and completion apart from any
            // other failure that is handled at the same time.
            ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(this.viewModel, completion, 0);
            handler.throwable = error;
            Unit unit = Unit.INSTANCE;
            // Runs the body in the calling thread with no suspension point, so the state is
            // already updated when invoke returns Unit.
            handler.invokeSuspend(unit);
            return unit;
         }
         default: {
            FlowCollector collector = (FlowCollector)collectorArg;
            Throwable error = (Throwable)errorArg;
            Continuation completion = (Continuation)completionArg;
            ErrorHandlerCoroutine handler = new ErrorHandlerCoroutine(this.viewModel, completion, 1);
            handler.throwable = error;
            Unit unit = Unit.INSTANCE;
            handler.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            Throwable error = this.throwable;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpersKt.rethrowFailure(result);
            Timber.Forest.e(error, "ShortcutListViewModel.deleteShortcut: Failed to delete shortcut");
            MutableStateFlow state = this.viewModel._uiState;

            Object current;
            String message;
            // Retries until compareAndSet succeeds, so a concurrent writer between the read and
            // the set cannot be overwritten with a stale base; the new ErrorState does not depend
            // on the value read.
            do {
               current = state.getValue();
               UiState previous = (UiState)current;
               message = error.getMessage();
            } while (!state.compareAndSet(current, new ErrorState(message == null ? "Failed to delete shortcut" : message)));

            return Unit.INSTANCE;
         }
         default: {
            Throwable error = this.throwable;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AppHelpersKt.rethrowFailure(result);
            Timber.Forest.e(error, "ShortcutListViewModel.refreshShortcutList: Failed to fetch shortcuts");
            MutableStateFlow state = this.viewModel._uiState;

            Object current;
            String message;
            do {
               current = state.getValue();
               UiState previous = (UiState)current;
               message = error.getMessage();
            } while (!state.compareAndSet(current, new ErrorState(message == null ? "Failed to fetch shortcuts" : message)));

            return Unit.INSTANCE;
         }
      }
   }
}
