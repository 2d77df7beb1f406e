/*
 * Empty subtype the base Deserializer selects for register-reminder type names.
 */
package com.zenribex.newsfeed.api.model;

public class HsNewsfeedRegisterReminderItem extends HsNewsFeedItem {

}
