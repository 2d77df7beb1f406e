/*
 * Empty subtype the base Deserializer picks for invite-clients reminder type names.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedInviteClientsReminderItem extends HsNewsFeedItem {
}
