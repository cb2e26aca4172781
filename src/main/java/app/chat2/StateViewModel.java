/*
 * Holds the conversation history repository and the auth wrapper, wraps the repository's history
 * flow in a FlowMapper, and exposes a UI state that starts as ConversationHistoryUiState.Idle.
 */
package app.chat2;

import androidx.lifecycle.ViewModel;

import app.auth.FirebaseAuthWrapper;
import app.history.ConversationHistoryUiState;
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateViewModel extends ViewModel {
    public final ConversationHistoryRepo historyRepository;
    public final FirebaseAuthWrapper userPreferences;
    public final FlowMapper historyAdapter;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateFlowWrapper;

    public StateViewModel(ConversationHistoryRepo conversationHistoryRepo, FirebaseAuthWrapper firebaseAuthWrapper) {
        super();
        this.historyRepository = conversationHistoryRepo;
        this.userPreferences = firebaseAuthWrapper;
        // getHistory is read once here, so historyAdapter stays bound to that flow instance for
        // the life of this view model.
        StateFlow history = conversationHistoryRepo.getHistory();
        this.historyAdapter = new FlowMapper(history, 0);
        MutableStateFlow initial = qr.i_2.c(ConversationHistoryUiState.Idle.INSTANCE);
        // stateFlow is the writable flow; stateFlowWrapper exposes the same values read-only.
        this.stateFlow = initial;
        this.stateFlowWrapper = kotlinx.coroutines.flow.FlowKt.asStateFlow(initial);
    }
}
