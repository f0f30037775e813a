/*
 * Checks for and deletes a file by path; a null path gives false without touching the file system.
 */
package app.common.lib.utils;

import java.io.File;

/**
 * File checks by path.
 */
public class FileUtil {

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }
}
