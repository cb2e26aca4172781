package app.compose;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.observers.LiveObserver;
import app.observers.ValueBox;
import app.observers.StateBox;
import app.observers.KeyHolder;
import app.observers.ObserverRegistry;

import app.config.ConfigurationListener;
import app.config.TrimMemoryListener;

import app.results.Listener1;
import app.results.Listener2;

import java.lang.reflect.Field;
import java.util.List;

import app.views.InsetsHolder;

import app.lists.ItemProvider;

import app.runtime.DisposableResult;
import app.runtime.StateHolder;
import androidx.compose.runtime.MutableState;

import app.viewcompat.InsetsListeners;
import app.viewcompat.ViewCompatAccess;

/**
 * Undoes one registration made when an effect started. $r8$classId selects the kind; f$0 is where
 * the registration lives and f$1 is what was registered.
 */
public final class DisposeAction implements DisposableResult {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public DisposeAction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // app.runtime.DisposableResult
    public final void dispose() {
        switch (this.$r8$classId) {
            case 0:
                ((LifecycleOwner) this.f$0).getLifecycle().removeObserver((LifecycleEffectObserver) this.f$1);
                return;
            case 1:
                app.observers.LiveDataHolder liveDataHolder = (app.observers.LiveDataHolder) this.f$0;
                LiveObserver liveObserver = (LiveObserver) this.f$1;
                liveDataHolder.liveData.removeObserver(liveObserver);
                return;
            case 2:
                ObserverRegistry observerRegistry = (ObserverRegistry) this.f$0;
                ObserverRegistry observerRegistry2 = (ObserverRegistry) this.f$1;
                observerRegistry.children.remove(observerRegistry2);
                return;
            case 3:
                ObserverRegistry observerRegistry3 = (ObserverRegistry) this.f$0;
                StateBox stateBox = (StateBox) this.f$1;
                observerRegistry3.getClass();
                // The key is read at dispose time, so whichever ValueBox is current then gets
                // removed. A null box means there is nothing to remove.
                ValueBox valueBox = (ValueBox) stateBox.current.getValue();
                if (valueBox != null) {
                    KeyHolder keyHolder = valueBox.key;
                    observerRegistry3.entries.remove(keyHolder);
                    return;
                }
                return;
            case 4:
                ObserverRegistry observerRegistry4 = (ObserverRegistry) this.f$0;
                KeyHolder keyHolder2 = (KeyHolder) this.f$1;
                observerRegistry4.entries.remove(keyHolder2);
                return;
            case 5:
                app.util.ListenerSet listenerSet = (app.util.ListenerSet) this.f$0;
                Listener1 onChanged = (Listener1) this.f$1;
                listenerSet.remove(onChanged);
                return;
            case 6:
                app.util.ListenerSet listenerSet2 = (app.util.ListenerSet) this.f$0;
                Listener2 onChanged2 = (Listener2) this.f$1;
                listenerSet2.remove(onChanged2);
                return;
            case 7:
                Context context = (Context) this.f$0;
                ConfigurationListener configurationListener = (ConfigurationListener) this.f$1;
                // Goes through the application context, so any Context of the app captured in f$0
                // reaches the same callbacks list.
                context.getApplicationContext().unregisterComponentCallbacks(configurationListener);
                return;
            case 8:
                Context context2 = (Context) this.f$0;
                TrimMemoryListener trimMemoryListener = (TrimMemoryListener) this.f$1;
                context2.getApplicationContext().unregisterComponentCallbacks(trimMemoryListener);
                return;
            case 9:
                InsetsHolder insetsHolder = (InsetsHolder) this.f$0;
                View view = (View) this.f$1;
                // Count shared by every user of this view. Listeners are cleared only when it
                // reaches zero; two users disposing once leaves the count at 1 and the listeners
                // in place.
                int i3 = insetsHolder.accessCount - 1;
                insetsHolder.accessCount = i3;
                if (i3 == 0) {
                    // Read only so that the helper class is initialized first.
                    Field field = ViewCompatAccess.reflectedField;
                    // Both insets callbacks are cleared before the attach-state listener is
                    // detached.
                    InsetsListeners.setOnApplyWindowInsetsListener(view, null);
                    ViewCompatAccess.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.insetsListener);
                    return;
                }
                return;
            case 10:
                ItemProvider itemProvider = (ItemProvider) this.f$0;
                // f$1 is used as a map key without a cast.
                itemProvider.entries.remove(this.f$1);
                return;
            case 11:
                app.core2.AppState appState = (app.core2.AppState) this.f$0;
                app.sync.SyncListener syncListener = (app.sync.SyncListener) this.f$1;
                appState.syncState.listeners.remove(syncListener);
                return;
            case 12:
                StateHolder stateHolder = (StateHolder) this.f$0;
                app.sync.SyncTask syncTask = (app.sync.SyncTask) this.f$1;
                // Walks the list held at dispose time, detaching each AppState; an empty list does
                // nothing.
                for (app.core2.AppState appState2 : (List<app.core2.AppState>) stateHolder.getValue()) {
                    syncTask.tracker().detach(appState2);
                }
                return;
            case 13:
                app.contentwatch.ContentWatcher contentWatcher = (app.contentwatch.ContentWatcher) this.f$0;
                app.contentwatch.ContentChangeObserver contentChangeObserver = (app.contentwatch.ContentChangeObserver) this.f$1;
                contentWatcher.resolver.unregisterContentObserver(contentChangeObserver);
                return;
            default:
                MutableState mutableState = (MutableState) this.f$0;
                // Releases the handle at most once. The state is set to null after the hand-off,
                // so a repeated dispose finds null and returns. With a null receiver the handle is
                // not passed on, but the state is still cleared.
                app.handles.Handle handle = (app.handles.Handle) mutableState.getValue();
                if (handle != null) {
                    app.handles.HandleRelease handleRelease = new app.handles.HandleRelease(handle);
                    app.handles.HandleReceiver handleReceiver = (app.handles.HandleReceiver) this.f$1;
                    if (handleReceiver != null) {
                        handleReceiver.accept(handleRelease);
                    }
                    mutableState.setValue((Object) null);
                    return;
                }
                return;
        }
    }
}
