package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 用于接收获取锁用户权限列表响应内容
 */
public class GetLockUserListRes extends BaseResBean {

    /**
     * data : [{},{}]
     */

    public ArrayList<LockUserListItemInfo> data;

}
