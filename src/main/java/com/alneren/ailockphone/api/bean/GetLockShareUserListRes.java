package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 请求锁授权用户列表的Response
 */
public class GetLockShareUserListRes extends BaseResBean{
    /**
     * data : [{},{}]
     */

    public ArrayList<LockShareUserListItemInfo> data;


}
