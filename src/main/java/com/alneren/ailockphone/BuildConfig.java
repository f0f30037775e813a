package com.alneren.ailockphone;

public final class BuildConfig {
  public static final boolean DEBUG = false;//是否为debug版本
  public static final String APPLICATION_ID = "com.alneren.ailockphone";//包名
  public static final String BUILD_TYPE = "release";//编译类值
  public static final String VERSION_NAME = "1.3.29";//版本名
  public static final int VERSION_CODE = 1329;//版本数字
    /**
     * 公共参数: 版本名；包名；版本数字； 是否为debug版本
     * 构建类型：编译类值
     */
}
