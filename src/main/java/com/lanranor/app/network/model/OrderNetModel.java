/*
 * Holds the order_id that CandleApi.orderCandle returns; confirmOrderPayment sends the same kind
 * of long id. The no-argument constructor runs the masked constructor with mask 1, so the default
 * is -1. Equality and hash follow that one long.
 */
package com.lanranor.app.network.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OrderNetModel {

    @SerializedName("order_id")
    private final long orderId;

    public OrderNetModel() {
        this(0L, 1, null);
    }

    public OrderNetModel(long orderId) {
        this.orderId = orderId;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public OrderNetModel(long orderId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : orderId);
    }

    public final long getOrderId() {
        return this.orderId;
    }

    public String toString() {
        return "OrderNetModel(orderId=" + this.orderId + ")";
    }

    public int hashCode() {
        // Long.hashCode combines the high and low 32 bits, so the upper bits of the id affect the
        // hash.
        return Long.hashCode(this.orderId);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof OrderNetModel) && this.orderId == ((OrderNetModel) obj).orderId;
        }
        return true;
    }

}
