package com.zenribex.core.model;

/**
 * Marker interface.
 */
public interface NeedsBusDriver {
}
