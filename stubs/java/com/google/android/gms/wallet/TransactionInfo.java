// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which Maven Central does not serve. It answers unpaid: not ready to pay, and no payment data.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    private String totalPrice;
    private String currencyCode;
    private int totalPriceStatus;

    private TransactionInfo() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final TransactionInfo info = new TransactionInfo();

        public Builder setTotalPrice(String price) {
            info.totalPrice = price;
            return this;
        }

        public Builder setCurrencyCode(String code) {
            info.currencyCode = code;
            return this;
        }

        public Builder setTotalPriceStatus(int status) {
            info.totalPriceStatus = status;
            return this;
        }

        public TransactionInfo build() {
            return info;
        }
    }
}
