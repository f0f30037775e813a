/*
 * Serializable record of one event log entry: creation time, id, image and video file names, image
 * timestamp, an int type, lockBodyId and remarks, each behind a plain getter and setter.
 * GetLockInducEventLogListRes returns a list of these.
 */
package com.alneren.ailockphone.api.bean.ewifi;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so changing the members changes the computed one and instances
 * serialized earlier can no longer be read.
 */
public class LockInducEventLogInfo implements Serializable {

    private Date createTime;
    private Long id;
    /** 图片文件名 */
    private String imgFile;
    /** 图片时间戳 */
    private Long imgTimeStamp;
    private int inducType;
    private String lockBodyId;
    private String remarks;
    /** 视频文件名 */
    private String videoFile;

    /**
     * Returns the stored Date itself, so changing it through the returned reference also changes
     * this entry.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public String getImgFile() {
        return imgFile;
    }

    /**
     * Boxed Long, so this can return null, and unboxing that null into a long throws
     * NullPointerException.
     */
    public Long getImgTimeStamp() {
        return imgTimeStamp;
    }

    public int getInducType() {
        return inducType;
    }

    public String getLockBodyId() {
        return lockBodyId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getVideoFile() {
        return videoFile;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    public void setImgTimeStamp(Long imgTimeStamp) {
        this.imgTimeStamp = imgTimeStamp;
    }

    public void setInducType(int inducType) {
        this.inducType = inducType;
    }

    public void setLockBodyId(String lockBodyId) {
        this.lockBodyId = lockBodyId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setVideoFile(String videoFile) {
        this.videoFile = videoFile;
    }
}
