package com.zenribex.explore.event;

/**
 * When a MapUpdateRequestEvent is published it is an indication that the map should be updated
 * with the latest information.
 */
public class MapUpdateRequestEvent {
}
