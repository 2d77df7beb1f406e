/*
 * Abstract Room database exposing four DAO getters, one per stored data set; rootUrlsMobileDao
 * returns ConfigDao while configDao returns HsConfigDao.
 */
package com.zenribex.explore.api.model.cache

import androidx.room.RoomDatabase
import com.zenribex.data.config.ConfigDao
import com.zenribex.data.config.HsConfigDao
import com.zenribex.explore.filter.model.cache.SearchCriteriaDao
import com.zenribex.snap.stories.model.cache.StoryDataDao

abstract class ZenribexDb : RoomDatabase() {
    abstract fun rootUrlsMobileDao(): ConfigDao
    abstract fun storyVideoDao(): StoryDataDao
    abstract fun configDao(): HsConfigDao
    abstract fun searchCriteriaDao(): SearchCriteriaDao
}
