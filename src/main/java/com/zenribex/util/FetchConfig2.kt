/*
 * Asks ConfigService.getConfig_2 for the HsConfig with a fixed numeric request argument and
 * returns its ResultProvider as is, without checking the result.
 */
package com.zenribex.util

import com.zenribex.core.api.model.HsConfig
import com.zenribex.data.config.ConfigService
import com.zenribex.data.config.HsConfigRequest
import com.zenribex.network.core.ResultProvider

internal suspend fun fetchConfig2(miscService: ConfigService): ResultProvider<HsConfig> {
    return miscService.getConfig_2(
        HsConfigRequest(
            31
        )
    )
}
