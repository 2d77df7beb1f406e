/*
 * Reads the stored Config through ConfigDao while suspended; the result may be null.
 */
package com.zenribex.util

import com.zenribex.core.api.model.Config
import com.zenribex.data.config.ConfigDao

suspend fun loadConfig(configDao: ConfigDao): Config? {
    return configDao.getConfigSuspend()
}
