package com.zenribex.central_auth

import com.selvevan.auth.ConfigAuthModule

/**
 * This class contains all the necessary information to configure the library.
 * @property clientId String, Auth0 client ID.
 * @property secretKey String, Secret key to connect with Central Auth.
 * @property signInRedirectUri String, The sign in redirection URL.
 * @property signOutRedirectUri String, The sign out redirection URL
 * @property auth0Scheme String, The auth0 scheme.
 * @property loginScopes String, The login scopes requested from Auth0.
 * @property ca_auth_domain String, The domain to connect with the Central Auth service.
 * @property consumer_auth_domain String, The domain to connect with the Issuer Config service.
 * @property url_ca_register The path to make a register in Central Auth.
 * @property url_ca_auth The path to login in Central Auth
 * @property url_ca_token The path to get a token from Central Auth.
 * @property url_ca_logout Path to make a sign out in Central Auth.
 * @property url_create_user Path to create a user.
 * @property url_jwt_token The path to receive the JWT token.
 * @property url_ca_issuer_config The endpoint to receive the issuer configuration.
 */
class HsConfigAuthModule private constructor(
    val clientId: String = "",
    val secretKey: String = "",
    val signInRedirectUri: String = "",
    val signOutRedirectUri: String = "",
    val auth0Scheme: String = "",
    val loginScopes: String = "",
    val ca_auth_domain: String = "",
    val consumer_auth_domain: String = "",
    val url_ca_register: String = "",
    val url_ca_auth: String = "",
    val url_ca_token: String = "",
    val url_ca_logout: String = "",
    var url_create_user: String = "",
    var url_jwt_token: String = "",
    val url_ca_issuer_config: String = ""
){
    /**
     *
     * This class will help configure the [HsConfigAuthModule] in a readable way.
     * @property clientId String, Auth0 client ID.
     * @property secretKey String, Secret key to connect with Central Auth.
     * @property signInRedirectUri String, The sign in redirection URL.
     * @property signOutRedirectUri String, The sign out redirection URL
     * @property auth0Scheme String, The auth0 scheme.
     * @property loginScopes String, The login scopes requested from Auth0.
     * @property authDomain String, The domain to connect with the Central Auth service.
     * @property consumerDomain String, The domain to connect with the Issuer Config service.
     * @property url_ca_register The path to make a register in Central Auth.
     * @property url_ca_auth The path to login in Central Auth
     * @property url_ca_token The path to get a token from Central Auth.
     * @property url_ca_logout Path to make a sign out in Central Auth.
     * @property url_create_user Path to create a user.
     * @property url_jwt_token The path to receive the JWT token.
     * @property url_ca_issuer_config The endpoint to receive the issuer configuration.
     */
    data class Builder(
        var clientId : String = "",
        var secretKey : String = "",
        var signInRedirectUri : String = "",
        var signOutRedirectUri : String = "",
        var auth0Scheme: String = "",
        var loginScopes: String = "",
        var authDomain: String = "",
        var consumerDomain: String = "",
        var url_ca_register: String = "",
        var url_ca_auth: String = "",
        var url_ca_token: String = "",
        var url_ca_logout: String = "",
        var url_create_user: String = "",
        var url_jwt_token: String = "",
        var url_ca_issuer_config: String = ""
    ){
        fun clientId(clientId : String) = apply {
            this.clientId = clientId
        }
        fun secretKey(secretKey : String) = apply {
            this.secretKey = secretKey
        }
        fun signInRedirectUri(signInRedirectUri : String) = apply {
            this.signInRedirectUri = signInRedirectUri
        }
        fun signOutRedirectUri(signOutRedirectUri : String) = apply {
            this.signOutRedirectUri = signOutRedirectUri
        }
        fun auth0Scheme(auth0Scheme : String) = apply {
            this.auth0Scheme = auth0Scheme
        }
        fun loginScopes(loginScopes : String) = apply {
            this.loginScopes = loginScopes
        }
        fun authDomain(authDomain : String) = apply {
            this.authDomain = authDomain
        }
        fun consumerDomain(consumerDomain : String) = apply {
            this.consumerDomain = consumerDomain
        }
        fun url_ca_register(url_ca_register : String) = apply {
            this.url_ca_register = url_ca_register
        }
        fun url_ca_auth(url_ca_auth : String) = apply {
            this.url_ca_auth = url_ca_auth
        }
        fun url_ca_token(url_ca_token : String) = apply {
            this.url_ca_token = url_ca_token
        }
        fun url_ca_logout(url_ca_logout : String) = apply {
            this.url_ca_logout = url_ca_logout
        }
        fun url_create_user(url_create_user : String) = apply {
            this.url_create_user = url_create_user
        }
        fun url_jwt_token(url_jwt_token : String) = apply {
            this.url_jwt_token = url_jwt_token
        }
        fun url_ca_issuer_config(url_ca_issuer_config : String) = apply {
            this.url_ca_issuer_config = url_ca_issuer_config
        }
        fun build() = HsConfigAuthModule(clientId, secretKey, signInRedirectUri, signOutRedirectUri,
            auth0Scheme, loginScopes, authDomain, consumerDomain, url_ca_register, url_ca_auth, url_ca_token, url_ca_logout, url_create_user, url_jwt_token, url_ca_issuer_config)
    }
}

fun HsConfigAuthModule.toConfigAuthModule(): ConfigAuthModule {
    return ConfigAuthModule.Builder()
        .clientId(this.clientId)
        .secretKey(this.secretKey)
        .signInRedirectUri(this.signInRedirectUri)
        .signOutRedirectUri(this.signOutRedirectUri)
        .auth0Scheme(this.auth0Scheme)
        .loginScopes(this.loginScopes)
        .authDomain(this.ca_auth_domain)
        .consumerDomain(this.consumer_auth_domain)
        .url_ca_issuer_config(this.url_ca_issuer_config)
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
        .auth0Scheme(this.auth0Scheme)
        .loginScopes(this.loginScopes)
        .authDomain("https://auth.dwellio.example".replace(variantRegex, "auth"))
        .consumerDomain("https://www.dwellio.example".replace(variantRegex, "www"))
        .url_ca_issuer_config(this.url_ca_issuer_config)
        .url_ca_register(this.url_ca_register)
        .url_ca_auth(this.url_ca_auth)
        .url_ca_token(this.url_ca_token)
        .url_ca_logout(this.url_ca_logout)
        .url_create_user(this.url_create_user)
        .url_jwt_token(this.url_jwt_token)
        .build()
}
