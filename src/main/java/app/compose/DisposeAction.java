package app.compose;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;

import android.content.ComponentCallbacks;
import androidx.activity.OnBackPressedCallback;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.lang.reflect.Field;
import java.util.List;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.collection.MutableScatterSet;

import androidx.compose.runtime.State;
import androidx.compose.foundation.text.ContentResolverForSecureTextField;
import androidx.compose.runtime.MutableState;

import android.database.ContentObserver;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Undoes one registration made when an effect started. $r8$classId selects the kind; f$0 is where
 * the registration lives and f$1 is what was registered.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public DisposeAction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.$r8$classId) {
            case 0:
                ((LifecycleOwner) this.f$0).getLifecycle().removeObserver((LifecycleEventObserver) this.f$1);
                return;
            case 1:
                InfiniteTransition liveDataHolder = (InfiniteTransition) this.f$0;
                InfiniteTransition.TransitionAnimationState liveObserver = (InfiniteTransition.TransitionAnimationState) this.f$1;
                liveDataHolder.removeAnimation$animation_core(liveObserver);
                return;
            case 2:
                Transition observerRegistry = (Transition) this.f$0;
                Transition observerRegistry2 = (Transition) this.f$1;
                observerRegistry.removeTransition$animation_core(observerRegistry2);
                return;
            case 3:
                Transition observerRegistry3 = (Transition) this.f$0;
                Transition.DeferredAnimation stateBox = (Transition.DeferredAnimation) this.f$1;
                observerRegistry3.getClass();
                // The key is read at dispose time, so whichever ValueBox is current then gets
                // removed. A null box means there is nothing to remove.
                Transition.DeferredAnimation.DeferredAnimationData valueBox = stateBox.getData$animation_core();
                if (valueBox != null) {
                    Transition.TransitionAnimationState keyHolder = valueBox.getAnimation();
                    observerRegistry3.removeAnimation$animation_core(keyHolder);
                    return;
                }
                return;
            case 4:
                Transition observerRegistry4 = (Transition) this.f$0;
                Transition.TransitionAnimationState keyHolder2 = (Transition.TransitionAnimationState) this.f$1;
                observerRegistry4.removeAnimation$animation_core(keyHolder2);
                return;
            case 5:
                Object listenerSet = this.f$0;
                OnBackPressedCallback onChanged = (OnBackPressedCallback) this.f$1;
                onChanged.remove();
                return;
            case 6:
                Object listenerSet2 = this.f$0;
                OnBackPressedCallback onChanged2 = (OnBackPressedCallback) this.f$1;
                onChanged2.remove();
                return;
            case 7:
                Context context = (Context) this.f$0;
                ComponentCallbacks configurationListener = (ComponentCallbacks) this.f$1;
                // Goes through the application context, so any Context of the app captured in f$0
                // reaches the same callbacks list.
                context.getApplicationContext().unregisterComponentCallbacks(configurationListener);
                return;
            case 8:
                Context context2 = (Context) this.f$0;
                ComponentCallbacks trimMemoryListener = (ComponentCallbacks) this.f$1;
                context2.getApplicationContext().unregisterComponentCallbacks(trimMemoryListener);
                return;
            case 9:
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.f$0;
                View view = (View) this.f$1;
                // Count shared by every user of this view. Listeners are cleared only when it
                // reaches zero; two users disposing once leaves the count at 1 and the listeners
                // in place.
                insetsHolder.decrementAccessors(view);
                return;
            case 10:
                // f$0 is foundation's package-private LazySaveableStateHolder, so its key set is reached by reflection.
                Object itemProvider = this.f$0;
                // f$1 is used as a map key without a cast.
                try { Field keys = itemProvider.getClass().getDeclaredField("previouslyComposedKeys"); keys.setAccessible(true); ((MutableScatterSet<Object>) keys.get(itemProvider)).add(this.f$1); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
                return;
            case 11:
                androidx.navigation.NavController appState = (androidx.navigation.NavController) this.f$0;
                androidx.navigation.NavController.OnDestinationChangedListener syncListener = (androidx.navigation.NavController.OnDestinationChangedListener) this.f$1;
                appState.removeOnDestinationChangedListener(syncListener);
                return;
            case 12:
                State stateHolder = (State) this.f$0;
                ComposeNavigator syncTask = (ComposeNavigator) this.f$1;
                // Walks the list held at dispose time, detaching each AppState; an empty list does
                // nothing.
                for (NavBackStackEntry appState2 : (List<NavBackStackEntry>) stateHolder.getValue()) {
                    syncTask.onTransitionComplete(appState2);
                }
                return;
            case 13:
                ContentResolverForSecureTextField contentWatcher = (ContentResolverForSecureTextField) this.f$0;
                ContentObserver contentChangeObserver = (ContentObserver) this.f$1;
                contentWatcher.unregisterContentObserver(contentChangeObserver);
                return;
            default:
                MutableState mutableState = (MutableState) this.f$0;
                // Releases the handle at most once. The state is set to null after the hand-off,
                // so a repeated dispose finds null and returns. With a null receiver the handle is
                // not passed on, but the state is still cleared.
                PressInteraction.Press handle = (PressInteraction.Press) mutableState.getValue();
                if (handle != null) {
                    PressInteraction.Cancel handleRelease = new PressInteraction.Cancel(handle);
                    MutableInteractionSource handleReceiver = (MutableInteractionSource) this.f$1;
                    if (handleReceiver != null) {
                        handleReceiver.tryEmit(handleRelease);
                    }
                    mutableState.setValue((Object) null);
                    return;
                }
                return;
        }
    }
}
