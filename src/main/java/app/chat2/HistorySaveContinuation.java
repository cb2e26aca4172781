/*
 * Resumption state for ConversationHistoryRepo.getConversationDetail; it stores the resumed value
 * and re-enters that method with itself as the continuation.
 */
package app.chat2;

import com.cysarex.assistant.conversation_history.ConversationHistoryRepo;
import lo.ContinuationImpl;

public final class HistorySaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConversationHistoryRepo this$0;

    public HistorySaveContinuation(ConversationHistoryRepo conversationHistoryRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationHistoryRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in rather than assigned, so label 3 becomes 0x80000003 and its
        // state number is kept.
        this.label = this.label | Integer.MIN_VALUE;
        return this.this$0.getConversationDetail(null, null, this);
    }
}
