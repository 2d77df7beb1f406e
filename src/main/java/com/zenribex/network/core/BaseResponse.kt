package com.zenribex.network.core

data class BaseResponse<T>(
  private val d: T
) : ResultProvider<T> {

  override fun getResult(): ApiResult<T> = ApiResult.Success(d)
}
