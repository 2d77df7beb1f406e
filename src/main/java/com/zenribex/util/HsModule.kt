package com.zenribex.util

import android.Manifest
import android.content.Context
import android.location.Location
import com.zenribex.cycle.util.LocationUtil
import pub.devrel.easypermissions.EasyPermissions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Suppress("EXPERIMENTAL_API_USAGE")
suspend fun LocationUtil.getLocationPassive(context: Context) =
    if (EasyPermissions.hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    ) {
        suspendCoroutine<Location?> { continuation ->
            getLocationPassive().addOnSuccessListener { continuation.resume(it) }
        }
    } else null
