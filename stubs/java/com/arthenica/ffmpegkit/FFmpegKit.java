// Stand-in for ffmpeg-kit (com.arthenica:ffmpeg-kit), withdrawn from Maven Central. It runs an ffmpeg
// program found on the PATH (a host machine has one; an Android device usually has none, and then
// every command fails with the reason in the session).
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    /** Runs ffmpeg with the command's arguments (split at spaces, quotes kept together) and waits. */
    public static FFmpegSession execute(String command) {
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        args.addAll(split(command));
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            String output = drain(process.getInputStream());
            int code = process.waitFor();
            return new FFmpegSession(SessionState.COMPLETED, new ReturnCode(code), code == 0 ? null : output);
        } catch (IOException e) {
            return new FFmpegSession(SessionState.FAILED, new ReturnCode(ReturnCode.CANCEL), e.toString());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new FFmpegSession(SessionState.FAILED, new ReturnCode(ReturnCode.CANCEL), e.toString());
        }
    }

    static List<String> split(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
                inArg = true;
            } else if (Character.isWhitespace(c)) {
                if (inArg) args.add(current.toString());
                current.setLength(0);
                inArg = false;
            } else {
                current.append(c);
                inArg = true;
            }
        }
        if (inArg) args.add(current.toString());
        return args;
    }

    static String drain(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }
}
