/*
 * Request that pairs a lock id with a list of lock user entries to send.
 */
package com.alneren.ailockphone.api.bean;

import java.util.List;

/**
 * Function: 获取锁用户权限列表的请求参数类Bean
 */
public class GetLockUserListPa {

    /**
     * lockBodyId :
     * lockKeyVoList :
     */

    public String lockBodyId;
    public List<LockUserListItemInfo> lockKeyVoList;


}
