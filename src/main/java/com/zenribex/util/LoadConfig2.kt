/*
 * Reads the stored HsConfig through HsConfigDao while suspended; the result may be null.
 */
package com.zenribex.util

import com.zenribex.core.api.model.HsConfig
import com.zenribex.data.config.HsConfigDao

internal suspend fun loadConfig2(configDao: HsConfigDao): HsConfig? {
	return configDao.getConfigSuspend()
}
