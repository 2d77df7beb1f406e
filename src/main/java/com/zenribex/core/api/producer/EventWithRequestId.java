/*
 * Base class for events that carry an int request id, set once in the constructor and read back
 * through getRequestId.
 */
package com.zenribex.core.api.producer;

public class EventWithRequestId {
  protected final int requestId;

  public EventWithRequestId(int requestId) {
	this.requestId = requestId;
  }

  public int getRequestId() {
	return requestId;
  }
}
