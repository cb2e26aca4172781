/*
 * Six shared PlansState constants with no fields of their own, one for each named status, each
 * created once when the class loads.
 */
package subscription;

public final class SubscriptionStatus extends PlansState {
    public static final SubscriptionStatus Idle = new SubscriptionStatus();
    public static final SubscriptionStatus Loading = new SubscriptionStatus();
    public static final SubscriptionStatus Ready = new SubscriptionStatus();
    public static final SubscriptionStatus Failed = new SubscriptionStatus();
    public static final SubscriptionStatus Empty = new SubscriptionStatus();
    public static final SubscriptionStatus Cancelled = new SubscriptionStatus();
}
