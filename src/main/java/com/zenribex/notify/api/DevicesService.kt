/*
 * Retrofit endpoints that add or delete a device by posting a request body. Each returns a Call of
 * a wrapped Boolean, which does nothing until it is executed or enqueued.
 */
package com.zenribex.notify.api

import com.zenribex.network.core.GenericWrapper
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface DevicesService {

    @POST("/service/devices/add")
    fun add(@Body request: AddDeviceRequest): Call<GenericWrapper<Boolean>>

    @POST("/service/devices/delete")
    fun delete(@Body request: DeleteDeviceRequest): Call<GenericWrapper<Boolean>>

}
