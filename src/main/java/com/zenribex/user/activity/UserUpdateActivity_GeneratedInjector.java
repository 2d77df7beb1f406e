package com.zenribex.user.activity;

public interface UserUpdateActivity_GeneratedInjector {
  void injectUserUpdateActivity(UserUpdateActivity userUpdateActivity);
}
