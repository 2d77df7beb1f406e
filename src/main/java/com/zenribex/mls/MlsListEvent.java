/*
 * Bus event carrying an MLS item list, which may be null; the fragment handles that case.
 */
package com.zenribex.mls;

import java.util.List;

public class MlsListEvent {
    private List<HsMlsItem> mItems;

    public MlsListEvent(List<HsMlsItem> items) {
        this.mItems = items;
    }

    public List<HsMlsItem> getItems() {
        return mItems;
    }
}
