/*
 * Holds a help document entry: attachment type, attachment URL and name, each read and written
 * through plain accessors. It is Serializable, and its fields are all Integer or String.
 */
package com.alneren.ailockphone.api.bean;

import java.io.Serializable;

/**
 * Function: 帮助文档Item
 */
public class HelpInfo implements Serializable {

    /**
     * attachType : 1
     * attachUrl :
     * name :
     */

    private Integer attachType;
    private String attachUrl;
    private String name;

    /**
     * attachType is a boxed Integer, so this returns null when unset, and unboxing that into an
     * int throws NullPointerException.
     */
    public Integer getAttachType() {
        return attachType;
    }

    public String getAttachUrl() {
        return attachUrl;
    }

    public String getName() {
        return name;
    }

    public void setAttachType(Integer attachType) {
        this.attachType = attachType;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

}
