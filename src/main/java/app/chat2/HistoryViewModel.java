package app.chat2;

import androidx.lifecycle.ViewModel;

import app.auth.FirebaseAuthWrapper;
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo;
import app.coroutines.a1_2;
import app.coroutines.k0_2;

public final class HistoryViewModel extends ViewModel {
    public final ConversationHistoryRepo historyRepository;
    public final FirebaseAuthWrapper userPreferences;
    public final a1_2 historyState;
    public final k0_2 historyFlow;

    public HistoryViewModel(ConversationHistoryRepo conversationHistoryRepo, FirebaseAuthWrapper firebaseAuthWrapper) {
        super();
        this.historyRepository = conversationHistoryRepo;
        this.userPreferences = firebaseAuthWrapper;
        // historyFlow wraps the same object held in historyState. Both therefore start from
        // NavDestination.INITIAL and never diverge.
        a1_2 initial = qr.i_2.c(NavDestination.INITIAL);
        this.historyState = initial;
        this.historyFlow = new k0_2(initial);
    }
}
