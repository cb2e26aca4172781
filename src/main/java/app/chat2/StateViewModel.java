package app.chat2;

import androidx.lifecycle.ViewModel;

import app.auth.FirebaseAuthWrapper;
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo;
import app.coroutines.a1_2;
import app.coroutines.k0_2;

public final class StateViewModel extends ViewModel {
    public final ConversationHistoryRepo historyRepository;
    public final FirebaseAuthWrapper userPreferences;
    public final FlowMapper historyAdapter;
    public final a1_2 stateFlow;
    public final k0_2 stateFlowWrapper;

    public StateViewModel(ConversationHistoryRepo conversationHistoryRepo, FirebaseAuthWrapper firebaseAuthWrapper) {
        super();
        this.historyRepository = conversationHistoryRepo;
        this.userPreferences = firebaseAuthWrapper;
        // A null repository throws NullPointerException here. The history is read once, at
        // construction.
        k0_2 history = conversationHistoryRepo.history;
        this.historyAdapter = new FlowMapper(history, 0);
        // stateFlowWrapper wraps the same object as stateFlow. Both start from
        // ChatListState.INITIAL.
        a1_2 initial = qr.i_2.c(ChatListState.INITIAL);
        this.stateFlow = initial;
        this.stateFlowWrapper = new k0_2(initial);
    }
}
