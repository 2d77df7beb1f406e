/*
 * Declares one void method that accepts a VendorClientActivity instance.
 */
package com.zenribex.vendor.clientfavorites;

public interface VendorClientActivity_GeneratedInjector {
    void injectVendorClientActivity(
            VendorClientActivity vendorClientActivity);
}
