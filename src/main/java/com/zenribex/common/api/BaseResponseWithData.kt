/*
 * Models the server's Data/ErrorCode/ErrorText envelope and turns it into a Result on each read of
 * result.
 */
package com.zenribex.common.api

import com.google.gson.annotations.SerializedName
import com.zenribex.common.Result

// Default server response model
data class BaseResponseWithData<T>(private val d: ResponseInner<T>) : ResultProvider<T> {
    override val result: Result<T> get() {
        // Error code zero means success; any other code, say 404, yields Error carrying the error
        // text and that code.
        return if(d.errorCode == 0) Result.Success(d.data)
        else Result.Error(d.errorText, d.errorCode)
    }

    data class ResponseInner<T>(
        @SerializedName("Data")
        val data: T,
        @SerializedName("ErrorCode")
        val errorCode: Int,
        @SerializedName("ErrorText")
        val errorText: String
    )
}
