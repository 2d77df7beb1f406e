/*
 * Holds one public, mutable string that callers read and write directly.
 */
package com.zenribex.core.api.model;

public class HsStripeConfig {
    public String PublishableApiKey;
}
