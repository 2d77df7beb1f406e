/*
 * Writes the given Config through ConfigDao.insertConfig, suspending until the call returns.
 */
package com.zenribex.util

import com.zenribex.core.api.model.Config
import com.zenribex.data.config.ConfigDao

suspend fun storeConfig(configDao: ConfigDao, config: Config) {
	configDao.insertConfig(config)
}
