/*
 * Holds the state of the shortcut list screen. The constructor wires a flow that re-emits when the
 * home button table changes and exposes a read-only UI state that starts in LoadingState. It then
 * launches a background job on the IO dispatcher in the view model's scope. Error handlers
 * elsewhere write failures into _uiState, and the screen observes uiState.
 */
package app.shortcuts;

import androidx.lifecycle.ViewModel;

import concurrency.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.coroutines.StateFlowFactory;

import app.camera3.DispatchLambda;

import app.flow.FlowWrapper;

import resources.PainterHelper;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import app.ui.MultiStateContinuation;

/**
 * ViewModel for the shortcut list.
 * Observes the home button table and holds the UI state (loading, error).
 */
public final class ShortcutListViewModel extends ViewModel {
   public final ShortcutsUseCase dataSource;
   /**
    * Written by background work, for example the error handler's compare-and-set loop; readers get
    * it only through uiState.
    */
   public final MutableStateFlow _uiState;
   public final StateFlow uiState;
   public final FlowWrapper shortcutFlow;

   public ShortcutListViewModel(ShortcutsUseCase dataSource) {
      this.dataSource = dataSource;
      // Watches only the home button table, so writes to other tables do not re-trigger this flow.
      Flow observable = PainterHelper.observeTables(dataSource.getTracker().getDao().getDatabase(), new String[]{"home_button_table"}, new DispatchLambda(28));
      this.shortcutFlow = new FlowWrapper(observable, 5);
      // Created before the launch below, so the job started on IO always finds the state flow
      // assigned.
      this._uiState = StateFlowFactory.create(LoadingState.INSTANCE);
      this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
      CoroutineScope scope = androidx.lifecycle.t0_2.g(this);
      Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
      // The job runs in the view model's own scope, so it is tied to this view model's lifetime
      // rather than to a screen.
      CoroutineLauncher.launch(scope, Dispatchers.getIO(), new MultiStateContinuation(this, 8), 2);
   }
}
