package com.zenribex.core.api.retrofit

/** Body of misc GetConfig: the date stamp of the config the app holds ("0" for none), as GetConfigTask sends it. */
data class GetConfigRequest(val date: String)
