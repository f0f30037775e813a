/*
 * Manages the app's folders on shared external storage and checks how much room is left there. The
 * path getters build folders under SDCARD_PATH and create them when absent. The cache methods
 * measure or empty the file and apk folders together with the Glide image cache. The first
 * getInstance or init call runs a one-time probe that stores free space for the internal store and
 * the best external card in shared static fields, picks SDCardPath from them, and may show a
 * low-space toast; isSDCARDMounted later reads these cached values.
 */
package com.alneren.ailockphone.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.widget.Toast;

import logging.LogUtil;

import java.io.File;
import java.util.ArrayList;

/**
 *  SDcard文件操作
 */
public class SDcardUtil {

    /**
     * Reached only through getInstance, so the storage probe in initSDcard runs once, when the
     * singleton is first created.
     */
    private SDcardUtil() {

        initSDcard();
    }

    private static final String TAG = SDcardUtil.class.getName();

    /** 剩余空间警告阀值，当小于这个空间的时候进行提示。当前设置为：100M */
    private static final int DEF_SDCARD_WARNNING_LIMIT_SPACE_SIZE = 1024 * 1024 * 100;

    /**
     * Needed for the low-space toast; warnningLimitSpace skips the toast while this is null.
     */
    private static Context context;

    private static final int MEGABYTE = 1024 * 1024;
    private static final int KILOBYTE = 1024;

    public static final String DIR_HOME = "alneRenAiLock";
    public static final String DIR_APK = "apk";
    public static final String DIR_LIBS = "libs";
    public static final String DIR_IMAGE = "images";
    public static final String DIR_ALNEREN_FILE = "alneRenFile";

    /**
     * Candidate mount points for a removable card; initSDcard keeps only those for which a StatFs
     * can be built.
     */
    private static final String[] checkPath = new String[] { "/mnt/sdcard1", "/mnt/sdcard2", "/mnt/sdcard-ext", "/mnt/extSdCard" };

    /**
     * Resolved once when the class loads; every folder getter builds its path under this root.
     */
    public static String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();


    /** 剩余存储空间 内部 */
    private static int InternalSDCardSpace = 0;
    /** 剩余存储空间 外部 */
    private static int ExternalSDCardSpace = 0;

    /** 内存卡路径 */
    private static String InternalSDCardPath = "";

    /** 外部SDCard路径 */
    private static String ExternalSDCardPath = "";

    /** 当前使用的可用最大存储空间的SDcard路径 */
    private static String SDCardPath = "";
    /**
     * Filled by initSDcard with the candidates that passed the StatFs probe, then read by
     * getExternalSDCardSpace.
     */
    private static ArrayList<String> ExternalSDCardPath_check = new ArrayList<>();

    /**
     * Created lazily by getInstance; creating it is what triggers the storage probe.
     */
    private static SDcardUtil instance = null;

    /**
     * Empties the contents of the file folder and the apk folder but keeps the folders themselves,
     * then clears the Glide image caches through GlideCacheUtil.
     */
    public static void clearCache() {

        clearGCodeCache();
        clearFolder(getApkPath());
        GlideCacheUtil.getInstance().clearImageAllCache();
    }

    public static void clearFolder(String PATH) {
        clearFolder(new File(PATH));
    }

    public static void clearGCodeCache() {
        clearFolder(getFilePath());
    }

    /**
     * Deletes the single file at the given path; the existed flag from dropFile is discarded.
     */
    public static void clearAlneRenDb(String filePath) {
        dropFile(filePath);
    }

    /**
     * Returns true whenever the file existed beforehand, whatever delete reports, and false when
     * nothing was there.
     */
    public static boolean dropFile(String strFilePathName) {

        File file = new File(strFilePathName);

        if (file.exists()) {
            file.delete();

            return true;
        } else {

            return false;
        }
    }

    /**
     * Subfolders use mkdir rather than mkdirs because getHomePath has already created the parent
     * folder.
     */
    public static String getApkPath() {

        File file = new File(getHomePath(), DIR_APK);

        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * Adds the bytes of the file folder, the apk folder and the Glide cache, then converts to
     * megabytes with one decimal: 3,670,016 bytes gives "3.5MB". The decimal separator follows the
     * default locale.
     */
    public static String getCacheSize() {

        long fileTotalSize = 0;

        long fileFileSize = getFolderSize(new File(getFilePath()));
        fileTotalSize += fileFileSize;
        long apkSize = getFolderSize(new File(getApkPath()));
        fileTotalSize += apkSize;
        fileTotalSize += GlideCacheUtil.getInstance().getCacheSizeLong();

        float size = fileTotalSize / 1024f / 1024f;
        return String.format("%.1fMB", size);
    }


    /**
     * Only builds the target path inside the apk folder; the package file itself is not created or
     * checked here.
     */
    public static String getDownloadApkPath() {
        File file = new File(getApkPath(), "AlneRenPhone.apk");
        return file.getPath();
    }

    /**
     * Measures each probed candidate and keeps the one with the most free bytes, storing its path
     * in ExternalSDCardPath as a side effect. A tie keeps the earlier candidate, and an empty list
     * returns 0 and leaves the path unchanged.
     */
    private static int getExternalSDCardSpace() {
        int SpaceSize = 0;
        for (String Path : ExternalSDCardPath_check) {
            int s = getSDCardSpace(getStatFs(Path));
            if (s > SpaceSize) {
                ExternalSDCardPath = Path;
                SpaceSize = s;
            }
        }
        return SpaceSize;
    }

    public static String getFilePath() {

        File file = new File(getHomePath(), DIR_ALNEREN_FILE);

        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * Adds file lengths recursively through nested folders. If the argument is not a listable
     * directory, listFiles gives null, the loop throws, and the catch returns whatever was summed
     * so far, which is 0 in that case.
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * mkdirs also creates any missing parents, which the subfolder getters rely on.
     */
    public static String getHomePath() {
        File file = new File(SDCARD_PATH, DIR_HOME);
        if (!file.exists()) {

            file.mkdirs();
        }
        return file.getPath();
    }

    public static String getImagePath() {
        File file = new File(getHomePath(), DIR_IMAGE);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getPath();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance and the storage probe
     * runs only once.
     */
    synchronized public static SDcardUtil getInstance() {

        if (instance == null) {
            instance = new SDcardUtil();
        }
        return instance;
    }

    private static int getInternalSDCardSpace() {
        return getSDCardSpace(getStatFs(InternalSDCardPath));
    }

    /**
     * Unlike the other folders, libs sits directly under SDCARD_PATH rather than under the home
     * folder.
     */
    public static String getLibsPath() {
        File file = new File(SDCARD_PATH, DIR_LIBS);
        if (!file.exists()) {

            file.mkdirs();
        }
        return file.getPath();
    }

    /** 获取剩余存储空间 */
    private static int getResidualSpace(StatFs fsInfo) {
        // A null StatFs from a failed probe throws inside the try, and the result stays 0.
        int sdSpace = 0;
        try {
            // Free bytes are available blocks times block size: 1,000,000 blocks of 4096 bytes is
            // 4,096,000,000, which the cap below turns into 2,147,483,647.
            int blockSize = fsInfo.getBlockSize();
            int blocks = fsInfo.getAvailableBlocks();
            // 用 long 计算以免大容量时溢出，超过 int 上限时按上限计
            sdSpace = (int) Math.min((long) blocks * blockSize, Integer.MAX_VALUE);
            LogUtil.log(TAG, "剩余空间:" + sdSpace / MEGABYTE + "M");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdSpace;
    }

    private static int getSDCardSpace(StatFs statf) {
        return getResidualSpace(statf);
    }

    /**
     * Returns null instead of throwing when StatFs rejects the path; initSDcard uses that null to
     * filter out the candidates.
     */
    private static StatFs getStatFs(String Path) {

        StatFs sf = null;
        try {
            sf = new StatFs(Path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sf;
    }

    /**
     * Forces the singleton into existence, and with it the one-time probe.
     */
    public synchronized static void init() {

        getInstance();
    }

    private static void initSDcard() {
        long startTime = System.currentTimeMillis();

        InternalSDCardPath = Environment.getExternalStorageDirectory().getPath();
        System.out.println("InternalSDCardPath=" + InternalSDCardPath);

        StatFs statf;
        // A path is kept as an external candidate only when a StatFs can be built for it.
        for (String Path : checkPath) {
            try {
                statf = getStatFs(Path);
                if (statf != null) {
                    ExternalSDCardPath_check.add(Path);
                    System.out.println("ExternalSDCardPath=" + Path);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //初始化各SDcard默认值
        InternalSDCardSpace = getInternalSDCardSpace();
        ExternalSDCardSpace = getExternalSDCardSpace();
        // Prefers internal storage whenever it reports any free space and otherwise falls back to
        // the best external card. When both report 0, the path is null and the warning below is
        // skipped.
        SDCardPath = InternalSDCardSpace > 0 ? InternalSDCardPath : ExternalSDCardSpace > 0 ? ExternalSDCardPath : null;

        warnningLimitSpace();

        LogUtil.log(TAG, "InternalSDCardSpace:" + InternalSDCardPath + "(" + InternalSDCardSpace + ")  ExternalSDCardSpace=" + ExternalSDCardPath + "(" + ExternalSDCardSpace + ") ");
        // Elapsed milliseconds are divided by 1000 in integer arithmetic, so a probe shorter than
        // one second logs 0.
        LogUtil.log(TAG, "用时：" + ( System.currentTimeMillis() - startTime ) / 1000 + "秒 SDCardPath=" + SDCardPath);

    }


    /**
     * Needs at least one probed candidate, then reuses the cached external free space or measures
     * it again when the cached value is 0 or less.
     */
    private static boolean isExternalSDCardExist() {
        if (!( ExternalSDCardPath_check != null && ExternalSDCardPath_check.size() > 0 ))
            return false;

        int absSize = ExternalSDCardSpace <= 0 ? getExternalSDCardSpace() : ExternalSDCardSpace;
        if (absSize <= 0)
            return false;

        return true;
    }

    /**
     * Needs the MEDIA_MOUNTED state and positive free space; the space is measured again when the
     * cached value is 0 or less.
     */
    private static boolean isInternalSDCardExist() {

        boolean sdcardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!sdcardExist)
            return false;

        int absSize = InternalSDCardSpace <= 0 ? getInternalSDCardSpace() : InternalSDCardSpace;
        if (absSize <= 0)
            return false;

        return absSize > 0;

    }

    public static boolean isSDCARDMounted() {
        return isInternalSDCardExist() || isExternalSDCardExist();
    }

    /**
     * Creates only the last path segment, so mkdir fails and null is returned when a parent is
     * missing. An existing entry is returned as it is, even if it is a regular file.
     */
    public static File mkDir(String filePath) {

        File file = new File(filePath);

        if (!file.exists()) {
            if (file.mkdir()) {
                return file;
            } else {
                return null;
            }
        } else {
            return file;
        }
    }

    /**
     * The threshold is 104,857,600 bytes and is compared with the free space of whichever store
     * SDCardPath selected; for example, internal storage with 50 MB free triggers the toast.
     */
    private static void warnningLimitSpace() {

        if (SDCardPath == null || context == null)
            return;

        if (SDCardPath.equals(InternalSDCardPath) ? InternalSDCardSpace < DEF_SDCARD_WARNNING_LIMIT_SPACE_SIZE : ExternalSDCardSpace < DEF_SDCARD_WARNNING_LIMIT_SPACE_SIZE) {

            Toast.makeText(context, SDCardPath + "Lack of storage space, please clean up in time！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Deletes everything below the folder but not the folder itself. Subfolders are emptied before
     * they are deleted because File.delete removes only empty directories. For a plain file, the
     * recursive call gets a null listing and does nothing, and then the file is deleted.
     */
    private static void clearFolder(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File aFile : files) {
                if (aFile.isDirectory()) {
                    clearFolder(aFile);
                    aFile.delete();
                } else {
                    if (aFile.exists()) {
                        clearFolder(aFile);
                        aFile.delete();
                    }
                }
            }
        }
    }
}
