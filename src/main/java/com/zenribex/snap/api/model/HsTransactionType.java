/*
 * Maps transaction kinds to integer codes. Through the Gson annotations, the JSON strings "1" and
 * "2" become SALE and RENTAL.
 */
package com.zenribex.snap.api.model;

import com.google.gson.annotations.SerializedName;

public enum HsTransactionType {
    @SerializedName("1") SALE(1),
    @SerializedName("2") RENTAL(2);

    int statusCode;

    HsTransactionType(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static HsTransactionType fromStatusCode(int status) {
        if (status == SALE.statusCode) {
            return SALE;
        }
        else if (status == RENTAL.statusCode) {
            return RENTAL;
        }
        else {
            // Any code that is not 1 or 2, such as 0 or 3, falls back to SALE instead of failing.
            return SALE;
        }
    }
}
