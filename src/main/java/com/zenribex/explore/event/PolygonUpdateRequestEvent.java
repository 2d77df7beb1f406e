/*
 * Carries no fields, so only its type tells receivers what was posted.
 */
package com.zenribex.explore.event;

public class PolygonUpdateRequestEvent {
}
