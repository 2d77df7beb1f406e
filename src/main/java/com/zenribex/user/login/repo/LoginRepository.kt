/*
 * Implements email, Google, Facebook and password-retrieval sign-in on top of injected user,
 * Google and Facebook services. Email login and password retrieval enqueue Retrofit calls and
 * report back only through caller callbacks, using null for both HTTP errors and transport
 * failures. Google login gets the service response when the method is called and exposes it as a
 * one-item flow mapped to success or failure. Facebook login registers callbacks before it starts
 * authorization, and the token is read from the same manager.
 */
package com.zenribex.user.login.repo

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.zenribex.network.core.GenericWrapper
import com.zenribex.user.FacebookManager
import com.zenribex.user.api.GoogleLoginRequest
import com.zenribex.user.api.GoogleService
import com.zenribex.user.api.LoginRequest
import com.zenribex.user.api.RetrievePasswordRequest
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.event.LoginResult
import com.zenribex.user.api.task.RetrievePasswordTask
import com.zenribex.user.event.LoginWithFacebookEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Only this wrapped value from the Google service counts as a successful login.
 */
private const val GOOGLE_LOGIN_SUCCESS = 1

class LoginRepository @Inject constructor(
    private val userService: UsersService,
    private val googleService: GoogleService,
    private val facebookManager: FacebookManager
) : EmailAndPasswordLogin, GoogleLogin, FacebookLogin, RetrievePassword {

    override suspend fun loginWithEmailAndPassword(
        emailString: String,
        passwordString: String,
        loginResultCallback: (LoginResult?) -> Unit
    ) {
        // enqueue returns at once, so this suspend function ends before any result; callers must
        // wait for loginResultCallback.
        userService.login(
            LoginRequest(emailString, passwordString)
        ).enqueue(object : Callback<GenericWrapper<Int>> {
            override fun onResponse(
                call: Call<GenericWrapper<Int>>,
                response: Response<GenericWrapper<Int>>
            ) {
                // Any non-2xx status gives null, the same signal used for network failures below.
                if (response.isSuccessful)
                    // The LoginResult carries the integer the server returned inside
                    // GenericWrapper.
                    loginResultCallback(LoginResult(response.body()!!.wrappedObject))
                else
                    loginResultCallback(null)
            }

            override fun onFailure(call: Call<GenericWrapper<Int>>, t: Throwable) {
                // Transport errors also give null, so callers cannot tell them from HTTP errors;
                // the Throwable goes only to the log.
                loginResultCallback(null)
                Timber.e(t)
            }
        })
    }

    override suspend fun retrievePassword(
        email: String,
        callback: ((result: RetrievePasswordTask.RetrievePasswordResult?) -> Unit)?
    ) {
        userService.retrievePassword(
            RetrievePasswordRequest(email)
        ).enqueue(object : Callback<RetrievePasswordTask.RetrievePasswordResult> {
            override fun onResponse(
                call: Call<RetrievePasswordTask.RetrievePasswordResult>,
                response: Response<RetrievePasswordTask.RetrievePasswordResult>
            ) {
                // A successful response can still have a null body, and then the callback also
                // receives null.
                if (response.isSuccessful) {
                    // The callback is optional; when none is passed the request runs and its
                    // result is dropped.
                    callback?.invoke(response.body())
                } else {
                    callback?.invoke(null)
                }
            }

            override fun onFailure(
                call: Call<RetrievePasswordTask.RetrievePasswordResult>,
                t: Throwable
            ) {
                Timber.e(t)
                callback?.invoke(null)
            }
        })
    }

    override suspend fun loginWithGoogle(
        googleUserId: String,
        googleIdToken: String
    ): Flow<LoginResult> {
        // flowOf evaluates its argument right away, so the Google request happens inside this call
        // and the flow emits that one response when collected.
        return flowOf(googleService.login(
            GoogleLoginRequest(
                googleUserId,
                googleIdToken
            )
        )).map {
            // Example: wrappedObject 1 gives googleSuccess, while 0, 2 or null gives googleFailed.
            if (it.wrappedObject == null || it.wrappedObject != GOOGLE_LOGIN_SUCCESS) {
                return@map LoginResult.googleFailed()
            } else {
                return@map LoginResult.googleSuccess()
            }
        }
    }

    override suspend fun loginWithFacebook(
        loginWithFacebookEvent: LoginWithFacebookEvent,
        callbackManager: CallbackManager
    ) {
        // The event's callback is registered with the CallbackManager first, so a handler exists
        // when the authorization started below reports back.
        facebookManager.initFacebookCallbacks(
            callbackManager, loginWithFacebookEvent.callback
        )
        facebookManager.authorizeWithFacebook(
            loginWithFacebookEvent.activity, loginWithFacebookEvent.callback
        )
    }

    /**
     * This is read from FacebookManager on every access rather than cached, so it follows the
     * manager's current token.
     */
    override val FBToken: AccessToken
        get() = facebookManager.accessTokenFB
}
