/*
 * Turns a "Data"/"ErrorCode"/"ErrorText" envelope into an ApiResult.
 */
package com.zenribex.network.core

import com.google.gson.annotations.SerializedName

data class BaseResponseWithData<T>(
  private val d: ResponseInner<T>
) : ResultProvider<T> {

  /**
   * Only an error code of 0 counts as success; any other code, such as 5, becomes Error carrying
   * both the text and the code.
   */
  override val result: ApiResult<T> get() =
    if (d.errorCode == 0)
      ApiResult.Success(d.data)
    else ApiResult.Error(d.errorText, d.errorCode)

  data class ResponseInner<T>(
    @SerializedName("Data")
    val data: T,
    @SerializedName("ErrorCode")
    val errorCode: Int,
    @SerializedName("ErrorText")
    val errorText: String
  )
}
