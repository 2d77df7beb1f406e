package com.zenribex.explore.event;

/**
 * Event for indicating explore bounds have changed.
 */
public class BoundsChangedEvent {
}
