// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which Maven Central does not serve. It answers unpaid: not ready to pay, and no payment data.
package com.google.android.gms.wallet;

import java.util.ArrayList;
import java.util.List;

/** Asks whether the user can pay with the given methods (given as JSON or through the builder). */
public final class IsReadyToPayRequest {
    private String json;
    private final List<Integer> allowedPaymentMethods = new ArrayList<>();

    private IsReadyToPayRequest() {
    }

    public static IsReadyToPayRequest fromJson(String json) {
        IsReadyToPayRequest request = new IsReadyToPayRequest();
        request.json = json;
        return request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final IsReadyToPayRequest request = new IsReadyToPayRequest();

        public Builder addAllowedPaymentMethod(int method) {
            request.allowedPaymentMethods.add(method);
            return this;
        }

        public IsReadyToPayRequest build() {
            return request;
        }
    }
}
