/*
 * Adds nothing to the base item and has no fields or overrides of its own.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedDebugItem extends HsNewsFeedItem {
}
