/*
 * Retrofit call fetching the raw response body at any caller-given URL.
 */
package com.zenribex.core.network

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileDownloadService {
    @GET
    fun downloadFile(@Url url: String): Single<ResponseBody>
}
