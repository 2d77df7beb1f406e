/*
 * Request body for registering a device: a push token and a development flag.
 */
package com.zenribex.notify.api

internal data class AddDeviceRequest(
    val token: String,
    val isDevelopment: Boolean
)
