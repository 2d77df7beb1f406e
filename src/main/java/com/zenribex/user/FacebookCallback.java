/*
 * Receives the outcome of a Facebook login, or a cancellation.
 */
package com.zenribex.user;

import com.zenribex.user.api.event.LoginResult;

public interface FacebookCallback {
    void onResult(LoginResult result);

    void cancel();
}
