/*
 * Room entity holding one story's owner, media, sounds and pipeline state, with processing and
 * upload both defaulting to "needed". The sound list is stored as one JSON string through the
 * nested converter, and the entity type column has BLOB affinity.
 */
package com.zenribex.snap.stories

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.reflect.TypeToken
import com.zenribex.core.data.GsonManager
import com.zenribex.user.UserManager

import java.io.Serializable

@Entity
data class StoryData(
    @PrimaryKey val uuid: String,
    val entityId: Long,
    @ColumnInfo(typeAffinity = ColumnInfo.BLOB)
    val entityType: UserManager.EntityTypeEnum,
    val background:  VideoProcessingService.Media?,
    val overlay:  VideoProcessingService.Media?,
    @TypeConverters(SoundListConverter::class)
    val sounds: List<VideoProcessingService.Sound>,
    val processStatus: VideoProcessingService.ProcessStatus = VideoProcessingService.ProcessStatus.NeedsProcess,
    val uploadStatus: VideoProcessingService.UploadStatus = VideoProcessingService.UploadStatus.NeedsUpload
    ): Serializable {

    /**
     * Gson round trip for the sound list; the TypeToken keeps the element type that generics would
     * otherwise lose when parsing.
     */
    class SoundListConverter {
        @TypeConverter
        fun fromSounds(storyData: List<VideoProcessingService.Sound>): String {
            return GsonManager.getInstance().toJson(storyData)
        }

        @TypeConverter
        fun toSounds(json: String): List<VideoProcessingService.Sound> {
            val type = object : TypeToken<List<VideoProcessingService.Sound>>() {}.type
            return GsonManager.getInstance().fromJson(json, type)
        }
    }
}
