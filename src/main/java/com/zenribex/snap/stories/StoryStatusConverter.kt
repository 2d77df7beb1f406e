package com.zenribex.snap.stories

import com.zenribex.core.data.GsonManager

class StoryStatusConverter {

    fun fromStatus(status: VideoProcessingService.UploadStatus): String =
        GsonManager.getInstance().toJson(status)

    fun toStatus(json: String): VideoProcessingService.UploadStatus =
        GsonManager.getInstance()
            .fromJson(json, VideoProcessingService.UploadStatus::class.java)

    fun fromProcessStatus(status: VideoProcessingService.ProcessStatus): String =
        GsonManager.getInstance().toJson(status)

    fun toProcessStatus(json: String): VideoProcessingService.ProcessStatus =
        GsonManager.getInstance()
            .fromJson(json, VideoProcessingService.ProcessStatus::class.java)

    fun fromMedia(media: VideoProcessingService.Media?): String? =
        media?.let { GsonManager.getInstance().toJson(it) }

    fun toMedia(json: String?): VideoProcessingService.Media? =
        json?.let {
            GsonManager.getInstance()
                .fromJson(it, VideoProcessingService.Media::class.java)
        }
}
