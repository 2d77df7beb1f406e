package com.zenribex.explore.model;

/**
 * Item data has changed in Repository
 */
public class ExploreItemDataUpdatedEvent {
}
