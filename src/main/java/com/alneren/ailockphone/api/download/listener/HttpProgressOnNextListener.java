/*
 * Callback base for a progress-tracked HTTP download: subclasses must handle start, each result,
 * completion and progress, while error, pause and stop default to doing nothing.
 */
package com.alneren.ailockphone.api.download.listener;

public abstract class HttpProgressOnNextListener<T> {

    /**
     * 成功后回调方法
     */
    public abstract void onNext(T t);

    /**
     * 开始
     */
    public abstract void onStart();

    /**
     * 完成
     */
    public abstract void onComplete();

    /**
     * 失败
     */
    public void onError(String errorMsg) {
    }

    /**
     * 暂停
     */
    public void onPause() {

    }

    /**
     * 停止
     */
    public void onStop() {

    }

    /**
     * 更新进度
     */
    public abstract void updateProgress(long readLength, long countLength);
}
