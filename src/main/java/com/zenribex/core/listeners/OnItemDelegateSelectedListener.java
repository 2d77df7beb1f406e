/*
 * Callback contract with two selection events: one for a PropertyAddressItemDelegate, one for an
 * HsSchoolItem.
 */
package com.zenribex.core.listeners;

import com.zenribex.snap.api.model.HsSchoolItem;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;

public interface OnItemDelegateSelectedListener {
    void onPropertyAddressItemDelegateSelected(PropertyAddressItemDelegate schoolItemDelegate);
    void onHsSchoolItemSelected(HsSchoolItem hsSchoolItem);
}
