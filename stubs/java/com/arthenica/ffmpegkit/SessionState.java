// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit), withdrawn from Maven Central. It runs an ffmpeg
// program found on the PATH (a host machine has one; an Android device usually has none, and then
// every command fails with the reason in the session).
package com.arthenica.ffmpegkit;

public enum SessionState { COMPLETED, FAILED }
