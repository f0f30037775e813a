/*
 * Plain data holder for one goods item: an id, a picture file reference and three double
 * dimensions.
 */
package com.alneren.ailockphone.api.bean;

public class GoodsDetail {

    /**
     * id
     */
    public String id;
    /**
     * picFile
     */
    public String picFile;
    /**
     * length
     */
    public double length;
    /**
     * width
     */
    public double width;
    /**
     * height
     */
    public double height;
}
