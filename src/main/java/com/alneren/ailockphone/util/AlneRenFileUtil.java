/*
 * File helpers for downloads. They build paths under the app's storage folders, check whether a
 * named file exists, and report a file's size as text by formatting its byte count into B, K, M or
 * G.
 */
package com.alneren.ailockphone.util;

import app.util.HexUtils;

import app.common.lib.utils.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class AlneRenFileUtil {

    /**
     * 格式化单位
     *
     * @param size 文件大小
     * @return 文件大小单位后缀
     */
    public static String formatFileSize(long size) {
        // The "#.00" pattern always gives two decimals and drops a leading zero, so 512 bytes
        // becomes "512.00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero or negative sizes give an empty string and no unit.
        if (size < 1) {
            fileSizeString = "";
        } else if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            // Example: 1536 bytes is 1536 / 1024 = 1.5, which formats as "1.50K".
            fileSizeString = df.format((double) size / 1024) + "K";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 获取apk文件存储路径
     *
     * @return 文件存储路径
     */
    public static String getDownloadApkPath() {
        return new File(SDcardUtil.getApkPath(), "AlneRenPhone.apk").getPath();
    }

    /**
     * 获取文件路径
     *
     * @param fileName 文件名
     * @return 文件所在本地存储路径
     */
    public static String getLocalFilePath(String fileName) {

        return new File(SDcardUtil.getFilePath(), fileName).getPath();
    }

    /**
     * 获取文件大小
     *
     * @param fileName 文件名
     * @return String
     */
    public static String getLocalFileSize(String fileName) {
        File file = new File(getLocalFilePath(fileName));
        String imageSize = "";
        try (FileInputStream fis = new FileInputStream(file)) {
            // available() returns an int estimate of the bytes that can be read. For a local file
            // opened fresh, this is its length.
            imageSize = formatFileSize(fis.available());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageSize;
    }

    /**
     * 是否已经下载过
     *
     * @param fileName 文件名
     * @return boolean
     */
    public static boolean isDownloaded(String fileName) {
        // An empty name returns false before the file system is checked.
        return !HexUtils.isEmpty(fileName) && FileUtil.isFileExists(getLocalFilePath(fileName));
    }
}
