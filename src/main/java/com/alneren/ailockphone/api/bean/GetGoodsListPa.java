/*
 * Paging parameters for a goods list request: a start index and an item count.
 */
package com.alneren.ailockphone.api.bean;

public class GetGoodsListPa {

    /**
     * index
     */
    public int index;
    /**
     * count
     */
    public int count;
}
