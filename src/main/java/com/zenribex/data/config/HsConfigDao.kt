/*
 * Room access for HsConfig on the same landline_config table that ConfigDao reads. The insert
 * replaces a row on key conflict, and the suspend read returns the first row, or null when the
 * table is empty.
 */
package com.zenribex.data.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenribex.core.api.model.HsConfig

/**
 * DAO for [HsConfig] entity.
 */
@Dao
interface HsConfigDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertConfig(hsConfig: com.zenribex.core.api.model.HsConfig)

  @Query("select * from landline_config limit 1")
  suspend fun getConfigSuspend(): com.zenribex.core.api.model.HsConfig?
}
