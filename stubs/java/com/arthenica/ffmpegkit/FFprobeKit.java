// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit), withdrawn from Maven Central. It runs an ffmpeg
// program found on the PATH (a host machine has one; an Android device usually has none, and then
// every command fails with the reason in the session).
package com.arthenica.ffmpegkit;

import android.media.MediaMetadataRetriever;

public final class FFprobeKit {
    private FFprobeKit() {
    }

    /** Reads a media file's length with the platform's MediaMetadataRetriever. */
    public static MediaInformationSession getMediaInformation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return new MediaInformationSession(duration == null
                    ? null : new MediaInformation(String.valueOf(Long.parseLong(duration) / 1000.0)));
        } catch (RuntimeException e) {
            return new MediaInformationSession(null);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }
}
