/*
 * Deprecated event holding a FacebookCallback fixed at construction, plus an access token exposed
 * only through a getter.
 */
package com.zenribex.friends;

import com.zenribex.user.FacebookCallback;

@Deprecated
public class ListFacebookFriendsEvent {

   private final FacebookCallback callback;
   private String accessToken;

   public ListFacebookFriendsEvent(FacebookCallback callback) {
      this.callback = callback;
   }

   public FacebookCallback getCallback() {
      return callback;
   }

   public String getAccessToken() {
      return accessToken;
   }

}
