package com.zenribex.agent;

import com.zenribex.core.api.producer.CanBuildEvent;

import java.util.List;

/**
 * Response from getting the list of mls items.
 *
 */
public class AgentsGetAllMlsResponse implements CanBuildEvent {
  // field name matches the key of the deserialized response
  private List<OldMlsItem> d;

  @Override
  public Object buildEvent() {
    return new AgentsGetAllMlsEvent(getItems());
  }

  public List<OldMlsItem> getItems() {
    return d;
  }
}
