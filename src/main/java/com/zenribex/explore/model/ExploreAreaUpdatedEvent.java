package com.zenribex.explore.model;

/**
 * Area data has changed in Repository
 */
public class ExploreAreaUpdatedEvent {
}
