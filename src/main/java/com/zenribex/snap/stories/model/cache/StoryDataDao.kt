/*
 * Room access to cached StoryData rows: insert, update and delete single rows, delete in batches,
 * wipe the table, and observe the rows for one entityId.
 */
package com.zenribex.snap.stories.model.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zenribex.snap.stories.StoryData

import io.reactivex.Observable

@Dao
interface StoryDataDao {
  /**
   * A row whose key already exists is skipped, and the stored copy stays unchanged.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  fun insert(storyData: StoryData)

  @Update
  fun update(storyData: StoryData)

  @Delete
  fun delete(story: StoryData)

  @Delete
  fun delete(stories: List<StoryData>)

  @Query("DELETE FROM StoryData")
  fun clearTable()

  @Query("SELECT * FROM StoryData WHERE entityId == :entityId")
  fun getVideoDataForListing(entityId: Long): Observable<List<StoryData>>
}
