/*
 * Lets a success payload choose the bus event posted for it: GenericProducer posts whatever
 * buildEvent returns.
 */
package com.zenribex.core.api.producer;

public interface CanBuildEvent {
  public Object buildEvent();
}
