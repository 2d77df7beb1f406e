/*
 * Writes the given HsConfig through HsConfigDao.insertConfig, suspending until the call returns.
 */
package com.zenribex.util

import com.zenribex.core.api.model.HsConfig
import com.zenribex.data.config.HsConfigDao

internal suspend fun storeConfig2(configDao: HsConfigDao, config: HsConfig) {
	configDao.insertConfig(config)
}
