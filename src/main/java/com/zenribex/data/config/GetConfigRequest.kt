package com.zenribex.data.config

typealias GetConfigRequest = com.zenribex.core.api.retrofit.GetConfigRequest
