/*
 * Reads and writes the stored Config in the landline_config table. The same "limit 1" read is
 * offered three ways: as an RxJava stream, as a coroutine Flow that yields null when the table is
 * empty, and as a one-shot suspend call.
 */
package com.zenribex.data.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigDao {

  @Query("select * from landline_config limit 1")
  fun getConfigRx(): Observable<com.zenribex.core.api.model.Config>

  @Query("select * from landline_config limit 1")
  fun getConfig(): Flow<com.zenribex.core.api.model.Config?>

  @Query("select * from landline_config limit 1")
  suspend fun getConfigSuspend(): com.zenribex.core.api.model.Config?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertConfig(config: com.zenribex.core.api.model.Config)
}
