// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which Maven Central does not serve. It answers unpaid: not ready to pay, and no payment data.
package com.google.android.gms.wallet;

import android.content.Intent;

/** A payment the user approved, as an activity result carries it. */
public final class PaymentData {
    static final String EXTRA_TOKEN = "com.google.android.gms.wallet.PaymentData.token";

    private final PaymentMethodToken paymentMethodToken;

    PaymentData(String token) {
        paymentMethodToken = new PaymentMethodToken(token);
    }

    /** The payment in a result intent, or null when it holds none. */
    public static PaymentData getFromIntent(Intent data) {
        String token = data == null ? null : data.getStringExtra(EXTRA_TOKEN);
        return token == null ? null : new PaymentData(token);
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }
}
