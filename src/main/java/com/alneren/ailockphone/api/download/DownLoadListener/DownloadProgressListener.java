/*
 * Callback that receives bytes read, total bytes and a completion flag for a download.
 */
package com.alneren.ailockphone.api.download.DownLoadListener;

public interface DownloadProgressListener {
    void update(long read, long count, boolean done);
}
