/*
 * Lists config parts as single-bit flags and merges a set of them into one int mask with OR.
 */
package com.zenribex.core.api.model;

public enum HsConfigPartsEnum {
    None(0),
    HsRootURLs(1),
    HsUserDetails(2),
    HsUserStats(4),
    Pusher(8),
    Stripe(16);

    public int value;

    private HsConfigPartsEnum(int value) {
        this.value = value;
    }

    public static int getIntFromArray(HsConfigPartsEnum[] flags) {
        int value = 0;
        // HsRootURLs plus Pusher give 1|8 = 9; an empty array gives 0, repeated flags add nothing,
        // and a null array throws.
        for (int i = 0; i < flags.length; i++) {
            value |= flags[i].value;
        }
        return value;
    }
}
