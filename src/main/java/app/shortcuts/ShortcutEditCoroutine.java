/*
 * Coroutine body that, when shouldReset is true, clears the detail view model's loading flag and
 * navigates to the subscription plans route with the edit_shortcut argument. create copies the
 * three captured values into a new instance for each launch. invoke builds that instance and runs
 * its body at once. The body has no suspension point, so it finishes in a single step.
 */
package app.shortcuts;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.navigation.NavController;

import suspending.SuspendLambda;

import app.util2.AppHelpersKt;

public final class ShortcutEditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ShortcutDetailViewModel $viewModel;
   /**
    * Despite its name this holds the NavController used for the navigate call.
    */
   public final NavController $analytics;
   public final boolean $shouldReset;

   public ShortcutEditCoroutine(boolean shouldReset, ShortcutDetailViewModel viewModel, NavController analytics, Continuation completion) {
      super(2, completion);
      this.$shouldReset = shouldReset;
      this.$viewModel = viewModel;
      this.$analytics = analytics;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ShortcutDetailViewModel viewModel = this.$viewModel;
      NavController analytics = this.$analytics;
      return new ShortcutEditCoroutine(this.$shouldReset, viewModel, analytics, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Each call starts from a fresh copy built by create, so this instance's fields are never
      // shared across launches.
      return ((ShortcutEditCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      AppHelpersKt.rethrowFailure(result);
      if (this.$shouldReset) {
         ShortcutDetailViewModel viewModel = this.$viewModel;
         Boolean loading = Boolean.FALSE;
         // Loading is cleared before navigating, so the detail screen is no longer marked busy
         // when the route changes.
         viewModel.isLoading.setValue(loading);
         NavController navController = this.$analytics;
         navController.navigate("SubscriptionPlansScreen?edit_shortcut", null, null);
      }

      return Unit.INSTANCE;
   }
}
