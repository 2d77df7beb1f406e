package com.zenribex.user.event;

/**
 * Signifies a user has logged in.
 */
public class UserLoggedInEvent {}
