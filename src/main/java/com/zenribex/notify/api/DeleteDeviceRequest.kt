package com.zenribex.notify.api

internal data class DeleteDeviceRequest(
    val token: String
)
