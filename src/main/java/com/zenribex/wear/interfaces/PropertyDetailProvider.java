/*
 * Lets the property pages fetch the current property from their host activity.
 */
package com.zenribex.wear.interfaces;

import com.zenribex.lib.bridge.WearPropertyInfo;

public interface PropertyDetailProvider {

    public WearPropertyInfo getPropertyDetail();
}
