package com.zenribex.subscription;

/**
 * Stand-in for the in-app billing subscription flow (a billing service is not rebuilt here): it
 * connects and always answers unpaid, so no purchase is found and no subscription succeeds.
 */
public class SubscriptionFlowManager {

    public interface SubscriptionFlowManagerListener {
        void onSubscriptionFlowReady(boolean successfullyConnected);

        void onIabComplete(boolean iabSubscriptionSuccesful);

        void onSubscriptionFlowComplete(boolean subscribedSuccesfully);

        void hasTestPurchase(boolean hasPurchase);

        void onConsumeTestPurchaseAndUnsubscribe(boolean testConsumeSuccesfull);
    }

    private final SubscriptionFlowManagerListener listener;

    public SubscriptionFlowManager(SubscriptionFlowManagerListener listener) {
        this.listener = listener;
        listener.onSubscriptionFlowReady(true);
        listener.hasTestPurchase(false);
    }

    public void startSubscriptionFlow() {
        listener.onIabComplete(false);
        listener.onSubscriptionFlowComplete(false);
    }

    /** There is never a purchase to consume, so none remains afterwards. */
    public void consumeTestPurchase() {
        listener.onConsumeTestPurchaseAndUnsubscribe(true);
    }
}
