/*
 * Empty subtype the base Deserializer picks for profile-photo reminder type names.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedUpdateProfilePhotoReminderItem extends HsNewsFeedItem {
}
