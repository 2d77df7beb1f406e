package com.zenribex.explore.event;

/**
 * Event fired when the explore bounds have changed.
 */
public class ExploreBoundsChangedEvent {

}
