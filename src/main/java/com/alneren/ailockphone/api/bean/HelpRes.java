package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 获取帮助文档列表响应
 */
public class HelpRes extends BaseResBean {

    /**
     * data : [{},{}]
     */

    public ArrayList<HelpInfo> data;

}
