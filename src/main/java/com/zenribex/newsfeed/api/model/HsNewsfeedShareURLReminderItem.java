/*
 * Empty subtype the base Deserializer selects for share-URL reminder type names.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedShareURLReminderItem extends HsNewsFeedItem {

}
