package com.zenribex.agent;

import java.util.List;

/**
 * Otto bus event sent when retrieving all the MLS items
 *
 */
public class AgentsGetAllMlsEvent {
  private final List<OldMlsItem> items;

  public AgentsGetAllMlsEvent(List<OldMlsItem> items) {
    this.items = items;
  }

  public List<OldMlsItem> getItems() {
    return items;
  }
}
