/*
 * Event carrying a payment ID that may be null; the field stays publicly writable.
 */
package com.renrafen.vending.manager.eventbus.event;

import javax.annotation.Nullable;

public class GenericSuccessWithoutFinalize {

    @Nullable
    public String paymentId;

    public GenericSuccessWithoutFinalize(@Nullable String paymentId) {
        this.paymentId = paymentId;
    }
}
