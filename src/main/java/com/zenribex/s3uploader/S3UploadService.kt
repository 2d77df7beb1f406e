package com.zenribex.s3uploader

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit API that PUTs one multipart file part to a full URL given on each call and emits the
 * raw response body.
 */
interface S3UploadService {
    @PUT
    @Multipart
    fun upload(@Part filePart: MultipartBody.Part, @Url url: String) : Observable<ResponseBody>
}
