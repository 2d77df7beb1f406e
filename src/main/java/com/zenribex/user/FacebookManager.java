/*
 * Bridges the Facebook SDK login to the app's backend. authorizeWithFacebook starts a
 * read-permission login, and the SDK delivers the outcome to the callback that
 * initFacebookCallbacks registered on a CallbackManager. On success, the token and user id go
 * through FacebookService, and the server's wrapped integer becomes an app LoginResult passed to
 * the caller's FacebookCallback. So initFacebookCallbacks must run before authorizeWithFacebook,
 * and, as the SDK requires, the CallbackManager must be fed the activity result. As a singleton,
 * its token fields are shared by every caller.
 */
package com.zenribex.user;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.zenribex.core.api.APIFacade;
import com.zenribex.core.api.FacebookLoginRequest;
import com.zenribex.core.api.FacebookService;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.UrlBuilder;
import com.zenribex.core.event.ActivityResultEvent;
import com.zenribex.network.core.GenericWrapper;
import com.zenribex.registration.AuthorizePostsWithFacebookEvent;
import com.zenribex.snap.api.model.PropertyAddressItemDelegate;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class FacebookManager {
    private static final String LOG_TAG = "FacebookManager";
    @NonNull
    private final Gson gson;
    @NonNull
    private final FacebookService facebookService;
    /**
     * The SDK token from the latest successful login, overwritten on each success.
     */
    public AccessToken accessTokenFB;
    /**
     * String form of accessTokenFB, kept alongside it.
     */
    private String accessToken;
    /**
     * Starts true and changes only through setIsRegistered.
     */
    private boolean isRegistered = true;

    @Inject
    public FacebookManager(Context context, Bus bus, APIFacade apiFacade, Gson gson,
                           UrlBuilder urlBuilder, FacebookService facebookService) {
        super();
        this.gson = gson;
        this.facebookService = facebookService;
    }

    public void initFacebookCallbacks(final CallbackManager callbackManager,
                                      final com.zenribex.user.FacebookCallback facebookCallback) {
        // Login results reach this callback only through the given CallbackManager.
        LoginManager.getInstance().registerCallback(callbackManager,
                new com.facebook.FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // A null result ends handling without telling the caller's callback.
                        if (loginResult == null) {
                            return;
                        }

                        accessTokenFB = loginResult.getAccessToken();
                        accessToken = accessTokenFB.getToken();
                        if (accessTokenFB != null) {
                            // The user id is parsed to a long for the request; a non-numeric id
                            // throws NumberFormatException here.
                            facebookService.login(new FacebookLoginRequest(
                                            Long.parseLong(accessTokenFB.getUserId()), accessTokenFB.getToken()))
                                    .enqueue(new Callback<GenericWrapper<Integer>>() {
                                        @Override
                                        public void onResponse(@NonNull Call<GenericWrapper<Integer>> call,
                                                               @NonNull Response<GenericWrapper<Integer>> response) {
                                            // Only an HTTP success reaches the caller's callback;
                                            // other responses produce no result.
                                            if (response.isSuccessful()) {
                                                Integer resultCode = response.body().getWrappedObject();
                                                // A wrapped value of exactly 1 is success. Null or
                                                // any other value, such as 0 or 2, maps to
                                                // FACEBOOK_ERROR_CODE.
                                                if (resultCode != null && resultCode == 1) {
                                                    facebookCallback.onResult(
                                                            new com.zenribex.user.api.event.LoginResult(
                                                                    com.zenribex.user.api.event.LoginResult.LOGIN_SUCCESS_CODE,
                                                                    true, false));
                                                } else {
                                                    facebookCallback.onResult(
                                                            new com.zenribex.user.api.event.LoginResult(
                                                                    com.zenribex.user.api.event.LoginResult.FACEBOOK_ERROR_CODE,
                                                                    true, false));
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(@NonNull Call<GenericWrapper<Integer>> call,
                                                              @NonNull Throwable t) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // SDK errors reach the caller with the same error code as a rejected
                        // backend login, and are then logged at debug level.
                        facebookCallback.onResult(
                                new com.zenribex.user.api.event.LoginResult(
                                        com.zenribex.user.api.event.LoginResult.FACEBOOK_ERROR_CODE,
                                        true, false));
                        Timber.d(exception, "There was an error trying to log in to Facebook");
                    }
                });
    }

    @Subscribe
    @Deprecated
    public void onAuthorizePostsWithFacebookEvent(AuthorizePostsWithFacebookEvent event) {
        Log.v(LOG_TAG, "onAuthorizePostsWithFacebookEvent");
        authorizePostsAndEmailWithFacebook(event.getActivity(), event.getCallback());
    }

    @Deprecated
    private void authorizePostsAndEmailWithFacebook(Activity activity,
                                                    FacebookCallback callback) {
        Log.v(LOG_TAG, "authorizePostsAndEmailWithFacebook");
        String[] permissions = new String[]{"email", "publish_stream"};
    }

    public void authorizeWithFacebook(Activity activity, FacebookCallback callback) {
        Log.v(LOG_TAG, "authorizeWithFacebook");
        String[] permissions = new String[]{"public_profile", "email"};
        // The login outcome returns through the callback registered in initFacebookCallbacks, not
        // through the callback parameter.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(permissions));
    }

    @Subscribe
    public void onActivityResultEvent(ActivityResultEvent e) {
        Log.e(LOG_TAG, "onActivityResultEvent" + e);
    }

    @Deprecated
    private void shareSnapWithFacebook(PropertyAddressItemDelegate propertyAddressItemDelegate) {
        if (propertyAddressItemDelegate == null) {
            Log.w(LOG_TAG, "Cannot share null snap");
            return;
        }
        String propertyFullAddress = propertyAddressItemDelegate.getFullStreetAddress();
        String imageUrl = propertyAddressItemDelegate.getImageUrl(ImageSize.MEDIUM);

        Bundle postParams = new Bundle();
        postParams.putString("name", propertyFullAddress);
        postParams.putString("description",
                "I just checked out this property on my Dwellview Android app.");
        postParams.putString("picture", imageUrl);
    }

    public boolean getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public enum FacebookRequest {
        /**
         * Each constant's toString returns its lower-case request key; for example,
         * FIRST_NAME.toString() gives first_name.
         */
        FIELDS("fields"), ID("id"), FIRST_NAME("first_name"), LAST_NAME("last_name"), EMAIL("email");

        private final String mReadableValue;

        FacebookRequest(String value) {
            mReadableValue = value;
        }

        @Override
        public String toString() {
            return mReadableValue;
        }
    }
}
