/*
 * Click action for the conversation-history row that picks a route from two flags and hands it to
 * navigator.
 */
package ally.ui2;

import app.audio.UpgradeReason;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigateToScreen implements Function0 {
    public final boolean hasHistory;
    public final boolean isSubscribed;
    public final Function1 navigator;

    public NavigateToScreen(boolean isSubscribed, boolean hasHistory, Function1 navigator) {
        this.isSubscribed = isSubscribed;
        this.navigator = navigator;
        this.hasHistory = hasHistory;
    }

    @Override
    public final Object invoke() {
        boolean isSubscribed = this.isSubscribed;
        Function1 navigator = this.navigator;
        // Subscription is checked first: an unsubscribed user goes to the plans route whatever
        // hasHistory is. A subscribed user goes to the login landing route when hasHistory is
        // false, else to the history list.
        if (!isSubscribed) {
            UpgradeReason reason = UpgradeReason.chatHistory;
            navigator.invoke("SubscriptionPlansScreen?chat_history");
        } else if (!this.hasHistory) {
            navigator.invoke("LoginLandingScreen?account_required_feature");
        } else {
            navigator.invoke("ConversationHistoryListScreen");
        }
        return Unit.INSTANCE;
    }
}
