/*
 * Empty subtype the base Deserializer picks for preferred-zip-code reminder names.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedUpdatePreferredZipCodesReminderItem extends HsNewsFeedItem {
}
