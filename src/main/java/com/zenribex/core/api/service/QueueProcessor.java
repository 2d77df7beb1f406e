package com.zenribex.core.api.service;

/**
 * Common interface for items that process task queue items.
 */
public interface QueueProcessor {
}
