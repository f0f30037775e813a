/*
 * Holds app-wide constants: preference keys, page sizes, version-check codes, password and code
 * length limits, image-processing URL fragments and agreement page addresses. Every member is
 * static, and all but the two agreement URLs are final.
 */
package com.alneren.ailockphone.app;

public class AppConstant {
    /**
     * This is a boxed Boolean, and AppApplication unboxes it to switch both push debug output and
     * LogUtil debug logging.
     */
    public static final Boolean isDebug = true;
    /**
     * AppApplication initialises push only when the preference stored under this key is true.
     */
    public static final String SP_KEY_FIRST_USE = "SP_KEY_FIRST_USE";
    public static final String SP_KEY_XG_PUSH_CREATED_ACCOUNT = "SP_KEY_XG_PUSH_CREATED_ACCOUNT";
    public static final String SP_KEY_SYSTEM_SETTING_ADMIN_HIDDEN_FLG = "SP_KEY_SYSTEM_SETTING_ADMIN_HIDDEN_FLG";
    public static final String SP_KEY_LOGIN_USER_INFO = "SP_KEY_LOGIN_USER_INFO";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final Integer APP_VERSION_UP_TYPE = 1;
    public static final String APP_VERSION_DEFAULT = "1.0";
    public static final int APP_LOGIN_SOURCE_TYPE = 4;
    public static final String APP_VERSION_CHECK_PLATFORM = "2";
    /**
     * These are platform codes for device firmware version checks, separate from the app's own
     * platform string "2".
     */
    public static final Integer APP_VERSION_CHECK_DEVICE_BK7258_PLATFORM = 5; // BK7258
    public static final Integer APP_VERSION_CHECK_DEVICE_BK7258B1_PLATFORM = 6; // BK7258 B1版本
    public static final String APP_LANGUAGE_TYPE = "en";
    /**
     * This is the lower bound for password length, and APP_PWD_LENGTH_MAX sets the upper bound at
     * 15.
     */
    public static final int APP_PWD_LENGTH_MIN = 6;

    public static final String APP_ORG_CODE = "elong001";

    public static final int APP_PWD_LENGTH_MAX = 15;

    public static final String APP_APK_NAME = "SmartLockPhone.apk";

    public static final String MAIN_GOODS_ITEM_HEAD = "222x222";

    public static final int APP_CODE_LENGTH_MAX = 6; // 最长6位
    /**
     * Every page size and batch size in this group is 10 items.
     */
    public static final int MAIN_PRODUCT_PAGE_COUNT = 10; // 一页的条数
    public static final int MAIN_LOCK_PAGE_COUNT = 10; // 一页的条数
    public static final int LOCK_RECORD_PAGE_COUNT = 10; // 开锁记录一页的条数
    public static final int LOCK_USER_BLE_PAGE_COUNT = 10; // 用户蓝牙一页的条数
    public static final int LOCK_USER_WIFI_PAGE_COUNT = 10; // 用户wifi一页的条数
    /**
     * This is the number of Wi-Fi users sent in one batch, not a page size.
     */
    public static final int LOCK_USER_WIFI_SYN_COUNT = 10; // 用户wifi一次下发的条数
    public static final int LOCK_SHARE_USER_LIST_PAGE_COUNT = 10; // 分享用户列表一页的条数
    public static final String REMOTE_OPEN_CODE = "666666"; // 远程开关锁密码
    public static final String SP_KEY_APP_TO_LOCK_SESSION_ID = "SP_KEY_APP_TO_LOCK_SESSION_ID"; // 丢给锁的会话ID
    public static final String SP_KEY_APP_REMOTE_OPEN_CODE = "SP_KEY_APP_REMOTE_OPEN_CODE"; // 远程开锁
    public static final String SP_KEY_APP_REMOTE_OPEN_CODE_FLG = "SP_KEY_APP_REMOTE_OPEN_CODE_FLG"; // 远程开锁是否关闭

    /**
     * START opens a query string with '?', END finishes it with the output format and quality
     * steps, and MIDDLE goes between them.
     */
    public static final String IMAGE_MO_GR2_END = "/format/jpg/blur/1x0/quality/75";
    public static final String IMAGE_MO_GR2_START = "?imageMogr2/auto-orient/thumbnail/!";
    public static final String IMAGE_MO_GR2_MIDDLE = "r/gravity/Center/crop/";

    /**
     * These two fields are not final, so the agreement and privacy addresses can be reassigned at
     * run time.
     */
    public static String userAgreement = "https://www.lockvendor.example/user-concert.html";
    public static String agreeUrl = "https://www.lockvendor.example/privacy.html";

}
