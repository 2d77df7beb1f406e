package com.zenribex.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves downloaded content (documents, CSV exports) into the app's downloads folder.
 */
public final class DownloadUtil {
    private static final String LOG_TAG = "DownloadUtil";

    private DownloadUtil() {
    }

    public static File downloadFile(Context context, InputStream content, String fileName) {
        return downloadFile(context, content, fileName, -1);
    }

    /**
     * Copies {@code content} into a file named {@code fileName}; {@code contentLength} (-1 when not
     * known) is only checked against what was read. Returns the file, or null when writing failed.
     */
    public static File downloadFile(Context context, InputStream content, String fileName, long contentLength) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        File file = new File(directory, fileName);
        long total = 0;
        try (InputStream in = content; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to save " + fileName, e);
            return null;
        }
        if (contentLength >= 0 && total != contentLength) {
            Log.w(LOG_TAG, "Saved " + total + " of " + contentLength + " bytes of " + fileName);
        }
        return file;
    }
}
