/*
 * A single shared instance clears Glide's memory and disk caches, and measures the photo cache
 * folder through SDcardUtil.
 */
package com.alneren.ailockphone.util;

import com.alraren.common.baseapp.BaseApplication;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide's image cache: its size on disk, and clearing it from memory and disk.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    public void clearImageAllCache() {
        Glide glide = Glide.get(BaseApplication.getAppContext());
        glide.clearMemory();
        // Memory is cleared on the calling thread. The disk cache is cleared on a new thread,
        // because Glide does not allow clearing it on the main thread.
        new Thread(glide::clearDiskCache).start();
    }

    public long getCacheSizeLong() {
        File dir = Glide.getPhotoCacheDir(BaseApplication.getAppContext());
        // Gives 0 when Glide has no cache folder.
        return dir == null ? 0 : SDcardUtil.getFolderSize(dir);
    }
}
