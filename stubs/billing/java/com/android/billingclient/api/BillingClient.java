package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Play Billing's client and the Play Store billing service behind it, which
 * no machine here has. It connects, lists the products it is asked for, and answers every
 * purchase as not paid (the user cancelled). Only a test's own call to {@link #payNextPurchase()}
 * makes the next purchase flow report a purchase, which it then lets the app consume once.
 * Answers arrive on the main thread, after the call, as the real client's do.
 */
public class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    private static boolean nextPurchasePaid;
    private static int purchases;

    private final PurchasesUpdatedListener listener;
    private final Set<String> ownedTokens = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next purchase flow is paid. */
    public static void payNextPurchase() {
        nextPurchasePaid = true;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid = nextPurchasePaid;
        nextPurchasePaid = false;
        if (!paid) {
            main.post(() -> listener.onPurchasesUpdated(new BillingResult(USER_CANCELED), null));
            return new BillingResult(OK);
        }
        Purchase purchase = new Purchase(params.skuDetails.getSku() + "-" + ++purchases);
        ownedTokens.add(purchase.getPurchaseToken());
        List<Purchase> bought = new ArrayList<>();
        bought.add(purchase);
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(OK), bought));
        return new BillingResult(OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        int code = ownedTokens.remove(params.purchaseToken) ? OK : ITEM_NOT_OWNED;
        main.post(() -> responseListener.onConsumeResponse(new BillingResult(code), params.purchaseToken));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
