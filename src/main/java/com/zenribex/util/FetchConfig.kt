/*
 * Asks ConfigService for the Config with a fixed request argument and returns its ResultProvider
 * as is, without checking for success or failure.
 */
package com.zenribex.util

import com.zenribex.core.api.model.Config
import com.zenribex.data.config.ConfigService
import com.zenribex.data.config.GetConfigRequest
import com.zenribex.network.core.ResultProvider

suspend fun fetchConfig(configService: ConfigService): ResultProvider<Config> {
    return configService.getConfig(
        GetConfigRequest(
            "0"
        )
    )
}
