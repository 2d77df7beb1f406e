/*
 * Carries a list of HsPropertyAddressItem values, keeping the same list reference it was given
 * rather than a copy.
 */
package com.zenribex.snap.event;

import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

public class ListBySchoolEvent {
  private List<HsPropertyAddressItem> hsPropertyAddressItems;

  public ListBySchoolEvent(List<HsPropertyAddressItem> list) {
    hsPropertyAddressItems = list;
  }

  public List<HsPropertyAddressItem> getHsPropertyAddressItems() {
    return hsPropertyAddressItems;
  }
}
