// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit), withdrawn from Maven Central. It runs an ffmpeg
// program found on the PATH (a host machine has one; an Android device usually has none, and then
// every command fails with the reason in the session).
package com.arthenica.ffmpegkit;

/** An ffmpeg exit code; 0 is success. */
public class ReturnCode {
    public static final int SUCCESS = 0;
    /** Used when ffmpeg could not be run at all. */
    public static final int CANCEL = 255;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public boolean isValueSuccess() {
        return value == SUCCESS;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
