package com.android.billingclient.api;

/** Part of the Play Billing stand-in: see BillingClient. */
public final class Purchase {
    private final String purchaseToken;

    Purchase(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
