/*
 * Splash-screen banner response that adds a list of strings to the shared response base.
 */
package com.alneren.ailockphone.api.bean;

import com.alraren.common.base.BaseEntity.BaseResBean;

import java.util.ArrayList;

/**
 * Function: 获取开屏页Banner列表响应Bean
 */
public class GetBannerForSplashRes extends BaseResBean {

    public ArrayList<String> bannerList;

}
