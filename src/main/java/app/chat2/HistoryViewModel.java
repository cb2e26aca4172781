/*
 * Screen state holder that keeps the conversation history repository and the auth wrapper for its
 * whole lifetime and exposes one state value that starts at NavDestination.INITIAL.
 */
package app.chat2;

import androidx.lifecycle.ViewModel;

import app.auth.FirebaseAuthWrapper;
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class HistoryViewModel extends ViewModel {
    public final ConversationHistoryRepo historyRepository;
    public final FirebaseAuthWrapper userPreferences;
    public final MutableStateFlow historyState;
    public final StateFlow historyFlow;

    public HistoryViewModel(ConversationHistoryRepo conversationHistoryRepo, FirebaseAuthWrapper firebaseAuthWrapper) {
        super();
        this.historyRepository = conversationHistoryRepo;
        this.userPreferences = firebaseAuthWrapper;
        // historyState is the writable flow owned by this class; historyFlow is a read-only view
        // of that same flow, so collectors see every update but cannot write.
        MutableStateFlow initial = qr.i_2.c(NavDestination.INITIAL);
        this.historyState = initial;
        this.historyFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(initial);
    }
}
