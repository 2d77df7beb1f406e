/*
 * Carries no data; its type alone is the message.
 */
package com.zenribex.friends;

public class ListFriendsRequestEvent {
}
