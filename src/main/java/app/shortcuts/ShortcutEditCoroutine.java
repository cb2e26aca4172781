package app.shortcuts;

import concurrency.CoroutineScope;

import core.Unit;

import coroutines.Continuation2;

import functions.ChatInvokable2;

import intrinsics.CoroutineSingletons;

import app.core2.NavController;

import routes.Routes;

import screens.Route;

import suspending.SuspendLambda;

import app.util2.AppHelpersKt;

/**
 * Runs to completion without suspending. When shouldReset is true, it clears the detail screen's
 * loading flag and then opens the subscription plans screen with the edit_shortcut query.
 */
public final class ShortcutEditCoroutine extends SuspendLambda implements ChatInvokable2 {
   public final ShortcutDetailViewModel $viewModel;
   public final NavController $analytics;
   public final boolean $shouldReset;

   public ShortcutEditCoroutine(boolean shouldReset, ShortcutDetailViewModel viewModel, NavController analytics, Continuation2 completion) {
      super(2, completion);
      this.$shouldReset = shouldReset;
      this.$viewModel = viewModel;
      this.$analytics = analytics;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      ShortcutDetailViewModel viewModel = this.$viewModel;
      NavController analytics = this.$analytics;
      return new ShortcutEditCoroutine(this.$shouldReset, viewModel, analytics, completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return ((ShortcutEditCoroutine)this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any state changes.
      AppHelpersKt.rethrowFailure(result);
      if (this.$shouldReset) {
         ShortcutDetailViewModel viewModel = this.$viewModel;
         Boolean loading = Boolean.FALSE;
         // Loading is cleared before navigating, so the detail screen no longer shows loading when
         // it is left.
         viewModel.isLoading.setValue(loading);
         Route route = Routes.subscriptionPlans;
         NavController navController = this.$analytics;
         NavController.navigateDefault(navController, "SubscriptionPlansScreen?edit_shortcut", null, 6);
      }

      return Unit.INSTANCE;
   }
}
