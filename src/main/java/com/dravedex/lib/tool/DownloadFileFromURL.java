/*
 * Downloads on a new thread, copying the URL's stream into a file named after the URL's last path
 * segment. The saved path, or the exception message, is then shown in a toast back on the UI
 * thread.
 */
package com.dravedex.lib.tool;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.dravedex.lib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves the file at a URL in the app's download folder, in the background.
 */
public class DownloadFileFromURL {

    public static void Download(final Activity activity, final String url) {
        Toast.makeText(activity, R.string.downloading, Toast.LENGTH_SHORT).show();
        // Two URLs that end in the same segment write the same file, and the later download
        // overwrites the earlier one.
        final File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), Uri.parse(url).getLastPathSegment());
        new Thread(() -> {
            String result;
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                result = file.getAbsolutePath();
            } catch (Exception e) {
                result = e.getMessage();
            }
            final String message = result;
            // The result toast is posted with runOnUiThread because the copy runs on the worker
            // thread.
            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
        }).start();
    }
}
