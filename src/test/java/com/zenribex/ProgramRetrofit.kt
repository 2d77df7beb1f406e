package com.zenribex

import com.zenribex.core.data.GsonManager
import java.util.Base64
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The program's Retrofit as util.HsModule.provideRetrofit builds it (the app's Gson, RxJava calls), pointed at the
 * server stand-in; with [user], each call carries that user's token the way central_auth.SimpleAuthInterceptor sends it.
 */
fun programRetrofit(baseUrl: String, user: Long? = null): Retrofit {
    val client = OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS)
    if (user != null) {
        val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"user_id":$user}""".toByteArray()) + ".x"
        client.addInterceptor { it.proceed(it.request().newBuilder().addHeader("UserContext", token).build()) }
    }
    return Retrofit.Builder().baseUrl(baseUrl.trimEnd('/') + "/").client(client.build())
        .addConverterFactory(GsonConverterFactory.create(GsonManager.getInstance()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
