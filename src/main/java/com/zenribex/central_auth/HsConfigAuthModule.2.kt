package com.zenribex.central_auth

import com.selvevan.auth.ConfigAuthModule

fun HsConfigAuthModule.toConfigAuthModule(): ConfigAuthModule {
    return ConfigAuthModule.Builder()
        .clientId(this.clientId)
        .secretKey(this.secretKey)
        .signInRedirectUri(this.signInRedirectUri)
        .signOutRedirectUri(this.signOutRedirectUri)
        .loginScopes(this.loginScopes)
        .authDomain(this.ca_auth_domain)
        .consumerDomain(this.consumer_auth_domain)
        .url_ca_register(this.url_ca_register)
        .url_ca_auth(this.url_ca_auth)
        .url_ca_token(this.url_ca_token)
        .url_ca_logout(this.url_ca_logout)
        .url_create_user(this.url_create_user)
        .url_jwt_token(this.url_jwt_token)
        .build()
}

fun HsConfigAuthModule.toProdConfigAuthModule(): HsConfigAuthModule {
    val variantRegex = Regex("(www-[a-z]{3})|(auth-[a-z]{3})")

    return HsConfigAuthModule.Builder()
        .clientId(this.clientId)
        .secretKey(this.secretKey)
        .signInRedirectUri("com.dwellio.www:/oidc/signin-callback".replace(variantRegex, "www"))
        .signOutRedirectUri("com.dwellio.www:/oidc/signout-callback".replace(variantRegex, "www"))
        .loginScopes(this.loginScopes)
        .authDomain("https://auth.dwellio.example".replace(variantRegex, "auth"))
        .consumerDomain("https://www.dwellio.example".replace(variantRegex, "www"))
        .url_ca_register(this.url_ca_register)
        .url_ca_auth(this.url_ca_auth)
        .url_ca_token(this.url_ca_token)
        .url_ca_logout(this.url_ca_logout)
        .url_create_user(this.url_create_user)
        .url_jwt_token(this.url_jwt_token)
        .build()
}
