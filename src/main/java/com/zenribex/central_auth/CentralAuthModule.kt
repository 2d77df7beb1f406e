/*
 * Dagger module that builds the auth configuration, plus the AuthManager, header strings and
 * SimpleAuthInterceptor that depend on it. The config reads a server URL from SharedPreferences,
 * so the auth setup follows whatever URL the app has stored under that key.
 */
package com.zenribex.central_auth

import android.content.Context
import android.content.SharedPreferences

import com.selvevan.auth.ConfigAuthModule
import com.selvevan.auth.core.AuthManager
import com.zenribex.core.api.UrlBuilder

import dagger.Module
import dagger.Provides

@Module
class CentralAuthModule {

    @Provides
    fun provideAuthConfig(sharedPreferences: SharedPreferences) : ConfigAuthModule {
        // Both domains read UrlBuilder.SERVER_URL_KEY, so a stored value becomes both the auth and
        // the consumer domain; only when nothing is stored do they fall back to separate defaults.
        return ConfigAuthModule.Builder()
            .clientId("YOUR_CLIENT_ID")
            .secretKey("YOUR_CLIENT_SECRET")
            .signInRedirectUri("com.example.app:/oidc/signin-callback")
            .signOutRedirectUri("com.example.app:/oidc/signout-callback")
            .loginScopes("openid profile email address phone offline_access")
            .authDomain(sharedPreferences.getString(UrlBuilder.SERVER_URL_KEY, null) ?: "https://auth.app.example")
            .consumerDomain(sharedPreferences.getString(UrlBuilder.SERVER_URL_KEY, null) ?: "https://www.app.example")
            .url_ca_register("api/register")
            .url_ca_auth("connect/authorize")
            .url_ca_token("connect/token")
            .url_ca_logout("connect/endsession")
            .url_create_user("routes/res/consumer/user/create")
            .url_jwt_token("routes/res/consumer/user/token")
            .build()
    }

    @Provides
    fun provideAuthManager(
        applicationContext: Context,
        authConfigAuthModule: ConfigAuthModule
    ) : AuthManager {
        // The header strings come from calling this module's own provider methods directly, not
        // from injection.
        return AuthManager(
            applicationContext,
            authConfigAuthModule,
            provideBFFUserAgentHeader(applicationContext),
            provideScreenResHeader(applicationContext),
            "1"
        )
    }

    @Provides
    fun provideBFFUserAgentHeader(context: Context): String {
        return NetworkHeaderHelper.getBFFUserAgentHeader(context, "1.0")
    }

    @Provides
    fun provideScreenResHeader(context: Context): String {
        return NetworkHeaderHelper.getScreenResHeader(context)
    }

    /**
     * The interceptor receives the AuthManager that provideAuthManager builds, through Dagger.
     */
    @Provides
    fun provideSimpleAuthInterceptor(authManager: AuthManager): SimpleAuthInterceptor {
        return SimpleAuthInterceptor(authManager)
    }
}
