/*
 * Empty subtype the base Deserializer picks for invite-friends reminder type names.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedInviteFriendsReminderItem extends HsNewsFeedItem {

}
