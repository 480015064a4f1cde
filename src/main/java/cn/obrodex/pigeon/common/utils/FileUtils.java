/*
 * Creates and writes files under a pigeon folder at the root of external storage: names for camera
 * captures, JPEG copies of bitmaps, streamed downloads and PNG snapshots. Every path goes through
 * dir(), which creates the folder on demand, except saveBitmap given a target that has a parent
 * folder.
 */
package cn.obrodex.pigeon.common.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app's folder on external storage.
 */
public class FileUtils {

    /**
     * Built once when the class loads; public and mutable, so changing it redirects every later
     * dir() call.
     */
    public static String pigeon = Environment.getExternalStorageDirectory().getPath() + "/pigeon";

    private static File dir() {
        File dir = new File(pigeon);
        if (!dir.exists()) {
            // The mkdirs result is ignored; if the folder cannot be made, the writes below throw
            // when opening their file.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A new file name for a camera capture.
     */
    public static File newTempImageFile() {
        // Only a name is made here; no file exists until the camera writes to it.
        return new File(dir(), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes bmp as JPEG into a new file beside target; returns the new file.
     */
    public static File saveBitmap(File target, Bitmap bmp) {
        // Falls back to the app folder when target is null or has no parent.
        File parent = target != null && target.getParentFile() != null ? target.getParentFile() : dir();
        File file = new File(parent, "small_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            // JPEG at quality 90; a failed write is only logged and the returned file may be
            // missing or partial.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static File saveFile(InputStream in, String fileName) throws IOException {
        File file = new File(dir(), fileName);
        // The nested finally blocks close out even when reading fails, and close in in every case,
        // including when opening the output throws.
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    public static File saveFile(Bitmap bmp) throws IOException {
        File file = new File(dir(), "IMG_" + System.currentTimeMillis() + ".png");
        OutputStream out = new FileOutputStream(file);
        // PNG is lossless, so the quality of 100 is ignored by the encoder.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }
}
