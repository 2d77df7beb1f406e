package com.zenribex.agent;

import java.util.List;

/**
 * Otto event for passing a list of {@link com.zenribex.agent.OldMlsItem}s
 */
public class OldMlsItemsEvent {

    private final List<OldMlsItem> items;

    public OldMlsItemsEvent(List<OldMlsItem> items) {
        this.items = items;
    }

    public List<OldMlsItem> getItems() {
        return items;
    }

}
