// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit), withdrawn from Maven Central. It runs an ffmpeg
// program found on the PATH (a host machine has one; an Android device usually has none, and then
// every command fails with the reason in the session).
package com.arthenica.ffmpegkit;

/** The outcome of one ffmpeg run. */
public class FFmpegSession {
    private final SessionState state;
    private final ReturnCode returnCode;
    private final String failStackTrace;

    FFmpegSession(SessionState state, ReturnCode returnCode, String failStackTrace) {
        this.state = state;
        this.returnCode = returnCode;
        this.failStackTrace = failStackTrace;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** Why the run failed (the program's output or the launch error); null on success. */
    public String getFailStackTrace() {
        return failStackTrace;
    }
}
