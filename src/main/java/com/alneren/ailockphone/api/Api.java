/*
 * Builds the single Retrofit client that the app's network calls go through, and holds the
 * relative endpoint paths those calls use. The private constructor runs once through the holder
 * class. It wires an OkHttp client with a 500 MB disk cache in the app cache directory and a
 * header interceptor that adds the login token to each request. It also adds a logging interceptor
 * and a network interceptor that rewrites caching headers based on WifiHelper's connectivity
 * check. Gson converts bodies, and RxJava turns calls into Observables on the io scheduler.
 * Callers reach the generated ApiService through getInstance().service, and each path constant is
 * resolved against BASE_URL.
 */
package com.alneren.ailockphone.api;

import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.alneren.ailockphone.app.AppApplication;
import com.alneren.ailockphone.util.OtherUtil;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.util.WifiHelper;
import logging.LogUtil;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

public class Api {
    /**
     * The host can be overridden with the ailock.server.host system property; it is read once when
     * the class initializes, so setting the property later leaves SERVER_HOST and BASE_URL
     * unchanged.
     */
    public static final String SERVER_HOST = System.getProperty("ailock.server.host", "https://app.smartlock.example/api");
    public static final String SERVER_SCHEME = "https";
    public static final String SERVER_SCHEME_IP_PORT = "https://app.smartlock.example/";
    public static final String SERVER_IP = "app.smartlock.example";
    public static final String SERVER_SEGMENT = "api";

    public static final String BASE_URL = SERVER_HOST + "/";

    private static final String TAG = "Api";

    /**
     * Sent while online: a cached copy must be revalidated with the server before it is used.
     */
    private static final String CACHE_CONTROL_AGE = "max-age=0";
    /**
     * Used while offline: only a cached response is accepted, and it may be stale by up to 2419200
     * seconds, which is 60*60*24*28, or 28 days, the same span as CACHE_STALE_SEC.
     */
    private static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=2419200";
    /**
     * Both timeouts are in milliseconds and applied in the constructor: 1 s to open a connection
     * and 3 s of read inactivity.
     */
    private static int DEFAULT_CONNECT_TIMEOUT = 1000;//连接超时
    private static int DEFAULT_READ_TIMEOUT = 3000;
    /**
     * 500*1024*1024 = 524288000 bytes; the product is computed in int, where it fits, before
     * widening to long.
     */
    private static long CACHE_FILE_MAXSIZE = 500 * 1024 * 1024;
    private static final long CACHE_STALE_SEC = 60 * 60 * 24 * 28; // 最大过期数据28天

    /**
     * mInterceptor adds only HEADER_SESSION and HEADER_ACCEPT_KEY from these; HEADER_ORIGIN and
     * HEADER_CLIENT_ID are not added there.
     */
    public static final String HEADER_SESSION = "token";
    public static final String HEADER_ORIGIN = "Origin";
    public static final String HEADER_ACCEPT_KEY = "accept";
    public static final String HEADER_ACCEPT_VALUE = "*/*";
    public static final String HEADER_CLIENT_ID = "client_id";
    public static final String URL_LOGIN = "member/login";
    public static final String URL_LOGIN__REGISTER = "member/loginRegister";
    public static final String URL_LOG_OUT = "member/cancel";
    public static final String URL_LOGOUT = "logout";
    public static final String URL_GET_VERIFY_CODE = "sys/sms/send";
    public static final String URL_REGISTER = "member/register";
    public static final String URL_FIND_PWD = "member/password/update";
    public static final String URL_MEMBER_DETAILS = "member/details";
    public static final String URL_MEMBER_UPDATE_SOS_MOBILE = "member/update/sosMobile";
    public static final String URL_MEMBER_ORG_INFO = "member/orginfo/info";
    public static final String URL_GET_VERSION = "sys/app/checkVersion";
    public static final String URL_DEVICE_CHECK_VERSION = "sys/deviceApp/checkVersion";
    public static final String URL_GET_BANNER = "product/advertise/getList";
    public static final String URL_GET_BANNER_FOR_SPLASH = "bannerForSplash/list";
    public static final String URL_GET_HELP_LIST = "product/help/getList";
    public static final String URL_GET_LOCK_LIST = "lock/body/list";
    public static final String URL_GET_SHARED_USER_LIST = "lock/member/share/list";
    public static final String URL_ADD_LOCK = "lock/body/add";
    public static final String URL_DEL_LOCK = "lock/body/delete";
    public static final String URL_DEL_LOCK_USER = "lock/key/delete";
    public static final String URL_UPDATE_LOCK = "lock/body/update";
    public static final String URL_JUDGE_LOCK_CAN_ADD = "lock/checkValidity";
    public static final String URL_GET_LOCK_USER_LIST = "lock/key/list";
    public static final String URL_ADD_LOCK_USER = "lock/key/save";
    public static final String URL_RELIEVE_SHARED_USER = "lock/member/share/lift";
    public static final String URL_UPDATE_SHARED_USER = "lock/member/update";
    public static final String URL_REGISTER_SHARED_LOCK_KEY = "lock/member/share";
    public static final String URL_GET_PRODUCT_CATEGORY_LIST = "product/category/getCategoryList";
    public static final String URL_GET_PRODUCT_LIST = "product/product/getList";
    /**
     * The braced segment is Retrofit path-template syntax; the matching path parameter replaces
     * {productId} when the call is built.
     */
    public static final String URL_GET_PRODUCT_DETAIL = "product/detail/{productId}";
    public static final String URL_GET_PRODUCT_ATT_LIST = "product/att/getList";
    public static final String URL_GET_LOCK_OPEN_RECORD_LIST = "lock/log/unlock/list";
    public static final String URL_LOCK_OPEN_RECORD_SYNC = "lock/log/unlock/sync";
    public static final String URL_LOCK_WIFI_OPEN = "wifi/body/remote/unlock";
    public static final String URL_LOCK_NB_OPEN = "lock/remote/unlock";
    public static final String URL_LOCK_APP_OPEN_RECORD_SAVE = "lock/log/unlock/save";
    public static final String URL_LOCK_WIFI_TCP_BELL_OPEN = "nb/tcp/bellOpen";
    public static final String URL_LOCK_WIFI_BELL_OPEN = "wifi/body/bellOpen";

    // 基于wifi的产品接口
    public static final String URL_E_WIFI_ADD_LOCK = "wifi/body/add";
    public static final String URL_DEL_WIFI_LOCK = "wifi/body/delete";
    public static final String URL_E_WIFI_GET_ADD_LOCK_TOKEN = "wifi/body/token";
    public static final String URL_E_WIFI_ADD_LOCK_USER = "wifi/key/add";
    public static final String URL_E_WIFI_QUERY_LOCK_USER = "wifi/key/query";
    public static final String URL_E_WIFI_GET_LOCK_USER_LIST = "wifi/key/list";
    public static final String URL_E_WIFI_SYNCH_LOCK_USER_LIST = "wifi/key/synch";
    public static final String URL_E_WIFI_DEL_LOCK_USER = "wifi/key/delete";
    public static final String URL_E_WIFI_EDIT_LOCK_USER = "wifi/key/edit";
    public static final String URL_E_WIFI_COERCE_LOCK_USER = "wifi/key/coerce";
    public static final String URL_E_WIFI_EFFECTIVENESS_LOCK_USER = "wifi/key/setUserTimLmt";
    public static final String URL_E_WIFI_OPEN_LOCK = "wifi/body/open"; //本地或者远程开门
    public static final String URL_E_WIFI_OPEN_LOCK_APP = "wifi/body/openForLockAPP"; // 本地开门通知到服务器
    public static final String URL_E_WIFI_GET_LOCK_ALERT_LOG_LIST = "wifi/alert/list";//获取锁体警告记录列表
    public static final String URL_E_WIFI_GET_LOCK_OPEN_LOG_LIST = "wifi/log/openList"; // 获取锁体开锁机记录列表
    public static final String URL_E_WIFI_GET_LOCK_STATUSINFO = "wifi/body/getLockStatusInfo"; // 获取锁体当前状态
    public static final String URL_E_WIFI_GET_ONLINE_STATUS = "wifi/body/getOnlineStatus"; //查询锁体是否在线
    // 门锁设置信息
    public static final String URL_E_WIFI_LOCK_SET_BLN = "wifi/body/setStripFunc"; // 设置锁体导光条灯显示
    public static final String URL_E_WIFI_LOCK_SET_RMTOPEN = "wifi/body/setRmtOpen"; //  是否为远程或者本地开锁
    public static final String URL_E_WIFI_LOCK_SET_PROXI = "wifi/body/setProxi"; //是否启用接近感应开门
    public static final String URL_E_WIFI_LOCK_SET_PUSH = "wifi/body/setLogPush"; //是否启用推送通知
    public static final String URL_E_WIFI_LOCK_SET_VOICE = "wifi/body/setVoice"; // 锁体是否需要语音提醒
    public static final String URL_E_WIFI_LOCK_SET_LANG = "wifi/body/setLang"; //设置锁体语言
    public static final String URL_E_WIFI_LOCK_SET_ALERT = "wifi/body/setAlertPush";//设置报警推送
    public static final String URL_E_WIFI_LOCK_SET_FORCEON = "wifi/body/setSlideFunc";//设置是否强关
    public static final String URL_E_WIFI_LOCK_SET_CLOSEMODE = "wifi/body/setCloseMode";//设置锁体反锁还是落锁
    public static final String URL_E_WIFI_LOCK_SET_AUTOLOCK = "wifi/body/setAutoLock";//设置门锁是否锁门后自动
    public static final String URL_E_WIFI_LOCK_SET_OPENMODE = "wifi/body/setOpenMode";//设置开门时开锁体使用单键还是双键
    public static final String URL_E_WIFI_LOCK_GET_VERSION = "wifi/body/getOtaVersion";//锁体新固件版本查询
    public static final String URL_E_WIFI_LOCK_UP_VERSION = "wifi/body/upOtaVersion"; //锁体固件升级ota
    public static final String URL_E_WIFI_LOCK_SET_OPRESLIGHTFUNC = "wifi/body/setOperationResLightFunc";//设置门锁操作反馈灯光开关
    public static final String URL_E_WIFI_LOCK_SET_PUSHNORMALOPEN = "wifi/body/setPushNormalOpen";//设置报警推送-正常开锁(自动关锁/手动关锁)
    public static final String URL_E_WIFI_LOCK_SET_PUSHABNORMALOPEN = "wifi/body/setPushAbnormalOpen";//设置报警推送-非正常开锁
    public static final String URL_E_WIFI_LOCK_SET_PLFHEARTBEAT = "wifi/body/setPlfHeartBeat";//设置应用平台与门锁之间的心跳包访问频率接口
    public static final String URL_E_WIFI_LOCK_SET_BOLTDIR  = "wifi/body/setBoltDir";//设置锁舌方向
    public static final String URL_E_WIFI_LOCK_SET_OTOPENFUNCSET = "wifi/body/setOTOpenFuncSet"; //设置单键开门功能接口

    /**
     * Most of these nb/tcp paths parallel a wifi/body path above, but some names differ, e.g.
     * setFrontProxi against setProxi and setOTOpenFunc against setOTOpenFuncSet, so one cannot be
     * derived from the other by swapping the prefix.
     */
    public static final String URL_E_WIFI_GET_LOCK_TCP_STATUSINFO = "nb/tcp/getLockStatusInfo"; // 获取锁体当前状态
    public static final String URL_E_WIFI_GET_TCP_ONLINE_STATUS = "nb/tcp/getOnlineStatus"; //查询锁体是否在线
    public static final String URL_E_WIFI_LOCK_TCP_SET_BLN = "nb/tcp/setStripFunc"; // 设置锁体导光条灯显示
    public static final String URL_E_WIFI_LOCK_TCP_SET_RMTOPEN = "nb/tcp/setRmtOpen"; //  是否为远程或者本地开锁
    public static final String URL_E_WIFI_LOCK_TCP_SET_PROXI = "nb/tcp/setFrontProxi"; //是否启用接近感应开门
    public static final String URL_E_WIFI_LOCK_TCP_SET_PUSH = "nb/tcp/setLogPush"; //是否启用推送通知
    public static final String URL_E_WIFI_LOCK_TCP_SET_VOICE = "nb/tcp/setVoice"; // 锁体是否需要语音提醒
    public static final String URL_E_WIFI_LOCK_TCP_SET_LANG = "nb/tcp/setLang"; //设置锁体语言
    public static final String URL_E_WIFI_LOCK_TCP_SET_ALERT = "nb/tcp/setAlertPush";//设置报警推送
    public static final String URL_E_WIFI_LOCK_TCP_SET_FORCEON = "nb/tcp/setSlideFunc";//设置是否强关
    public static final String URL_E_WIFI_LOCK_TCP_SET_CLOSEMODE = "nb/tcp/setCloseMode";//设置锁体反锁还是落锁
    public static final String URL_E_WIFI_LOCK_TCP_SET_AUTOLOCK = "nb/tcp/setAutoLock";//设置门锁是否锁门后自动
    public static final String URL_E_WIFI_LOCK_TCP_SET_OPENMODE = "nb/tcp/setOpenMode";//设置开门时开锁体使用单键还是双键
    public static final String URL_E_WIFI_LOCK_TCP_GET_VERSION = "nb/tcp/getOtaVersion";//锁体新固件版本查询
    public static final String URL_E_WIFI_LOCK_TCP_UP_VERSION = "nb/tcp/upOtaVersion";//锁体固件升级ota
    public static final String URL_E_WIFI_LOCK_TCP_SET_OPRESLIGHTFUNC = "nb/tcp/setOperationResLightFunc";//设置门锁操作反馈灯光开关
    public static final String URL_E_WIFI_LOCK_TCP_SET_BOLTDIR  = "nb/tcp/setBoltDir";//设置锁舌方向
    public static final String URL_E_WIFI_LOCK_TCP_SET_OTOPENFUNC = "nb/tcp/setOTOpenFunc"; //设置单键开门功能接口
    public static final String URL_E_WIFI_READ_RECORD_TCP="nb/tcp/getLockOpenRecordList";
    public static final String URL_E_WIFI_READ_RECORD_UDP="wifi/body/getLockOpenRecordList";
    public static final String URL_E_WIFI_TCP_SYNCH_LOCK_USER_LIST = "nb/tcp/synUserList";
    public static final String URL_E_WIFI_TCP_ADD_LOCK_USER = "nb/tcp/enrollUser";
    public static final String URL_E_WIFI_TCP_QUERY_LOCK_USER = "nb/tcp/readUserInfo";
    public static final String URL_E_WIFI_TCP_DEL_LOCK_USER = "nb/tcp/delUser";
    public static final String URL_E_WIFI_TCP_OPEN_LOCK_APP = "nb/tcp/openForLockAPP"; // 本地开门通知到服务器
    public static final String URL_E_WIFI_TCP_EFFECTIVENESS_LOCK_USER = "nb/tcp/setUserTimLmt";

    // 基于e的产品接口
    public static final String URL_E_WIFI_LOCK_SET_FRONT_RADAR = "wifi/body/setFrontRadar"; //设置姿态传感器前侧雷达接口
    public static final String URL_E_WIFI_LOCK_SET_REAR_PROXI = "wifi/body/setRearProxi"; //设置后侧按键
    public static final String URL_E_WIFI_LOCK_SET_FRONT_LAMP_STRIP_MODE = "wifi/body/setLampStripMode"; //设置灯带模式设置接口
    public static final String URL_E_WIFI_LOCK_SET_FRONT_LAMP_STRIP_COLOR = "wifi/body/setLampStripColor"; //设置灯带颜色设置接口
    public static final String URL_E_WIFI_LOCK_SET_FRONT_RADAR_MODE = "wifi/body/setLockRadarMode"; //设置按键雷达联调模式设置接口
    public static final String URL_E_WIFI_LOCK_SET_FRONT_BOARD_MODE = "wifi/body/setFrontBoardMode"; //设置前侧面板模式接口
    public static final String URL_E_WIFI_LOCK_TCP_SET_FRONT_RADAR = "nb/tcp/setFrontRadar"; //设置姿态传感器前侧雷达接口
    public static final String URL_E_WIFI_LOCK_TCP_SET_REAR_PROXI = "nb/tcp/setRearProxi"; //设置后侧按键
    public static final String URL_E_WIFI_LOCK_TCP_SET_FRONT_LAMP_STRIP_MODE = "nb/tcp/setLampStripMode"; //设置灯带模式设置接口
    public static final String URL_E_WIFI_LOCK_TCP_SET_FRONT_LAMP_STRIP_COLOR = "nb/tcp/setLampStripColor"; //设置灯带颜色设置接口
    public static final String URL_E_WIFI_LOCK_TCP_SET_FRONT_RADAR_MODE = "nb/tcp/setLockRadarMode"; //设置按键雷达联调模式设置接口
    public static final String URL_E_WIFI_LOCK_TCP_SET_FRONT_BOARD_MODE = "nb/tcp/setFrontBoardMode"; //设置前侧面板模式接口

    //    微信分享
    public static final String URL_WX_GET_SHARE_TOKEN = "wifi/body/wx/getShareToken";


    public static final String URL_E_WIFI_CAT_EYE_GET_INDUC_EVENT_LIST_FOR_DATE = "wifi/body/catEye/getInducEventListForDate";
    public static final String URL_E_WIFI_CAT_EYE_ACTIVATION_TO_DEVICE = "wifi/body/catEye/activationToDevice";

    /**
     * As with product detail, {filename} is a Retrofit path template filled from the call's path
     * parameter.
     */
    public static final String URL_GCODE_DOWNLOAD = "gcodedownload/{filename}";


    /* minio URL_MINIO*/
    public static final String URL_MINIO_GETPRESIGNEDOBJECTURL = "wifi/body/minioGetPresignedUrl";
    public static final String URL_MINIO_BUCKETLIFECYCLE = "wifi/body/minioBucketLifeCycle";

    /**
     * Picks the Cache-Control value for the current connectivity: max-age=0 when WifiHelper
     * reports a network, otherwise the offline only-if-cached value. The result is never null
     * because both branches return constants.
     */
    @NonNull
    public static String getCacheControl() {
        return WifiHelper.getInstance(AppApplication.getAppContext()).isNetworkAvailable() ? CACHE_CONTROL_AGE : CACHE_CONTROL_CACHE;
    }

    /**
     * The first call initializes SingletonHolder, which builds the Api. JVM class initialization
     * runs that construction once, even with concurrent callers. AppApplication's context must
     * already be available at that point, since the constructor reads it.
     */
    public static Api getInstance() {
        return SingletonHolder.getInstance2();
    }

    /**
     * Reached only from SingletonHolder. Field initializers, including mInterceptor declared
     * further down, run before this body, so the builder below receives a non-null interceptor.
     */
    private Api() {

        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor();
        // BODY level logs full requests and responses, including the token header added by
        // mInterceptor, so it is used only in debuggable builds.
        boolean debuggable = (AppApplication.getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // FLAG_DEBUGGABLE comes from the installed build's manifest; with NONE the interceptor
        // stays in the chain but logs nothing.
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);//打印方式.设置网络日志拦截器

        // The HTTP cache lives in a cache subdirectory of the app's cache directory; OkHttp evicts
        // entries once their total size passes CACHE_FILE_MAXSIZE.
        File baseDir = AppApplication.getAppContext().getCacheDir();
        File cacheDir = new File(baseDir, "cache");
        // OkHttp 磁盘缓存
        Cache cache = new Cache(cacheDir, CACHE_FILE_MAXSIZE);

        // Application interceptors run in the order added, so the logging interceptor sees the
        // token and accept headers that mInterceptor adds. The network interceptor runs below
        // OkHttp's cache layer, only for requests that reach the network, and the response headers
        // it writes are the ones the cache stores. With retryOnConnectionFailure(false), a failed
        // connection surfaces as an error instead of being retried.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(mInterceptor)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new NetworkCacheInterceptor())
                .retryOnConnectionFailure(false)
                .cache(cache)
                .build();

        // The Z in the date pattern expects a numeric offset such as +0800. serializeNulls writes
        // null fields as JSON null instead of omitting them, so serialized bodies carry every
        // field.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        // createWithScheduler makes each returned Observable subscribe on Schedulers.io() by
        // default, so the request itself runs off the calling thread without an explicit
        // subscribeOn.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))//用于封装网络数据映射成Observable 对象进行订阅
                .baseUrl(BASE_URL)
                .build();

        // Retrofit generates the ApiService implementation from its annotations, resolving each
        // relative path against BASE_URL.
        service = retrofit.create(ApiService.class);
    }

    /**
     * 无网络查询cache，有网络重写head
     */
    class NetworkCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            //无网络查询cache
            if (!WifiHelper.getInstance(AppApplication.getAppContext()).isNetworkAvailable()) {
                request = request.newBuilder()		//重写创建request
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();

                LogUtil.log(TAG,"Okhttp", "no network");
            }

            Response originalResponse = chain.proceed(request);
            //有网络将cacheControl重写给response header
            if (WifiHelper.getInstance(AppApplication.getAppContext()).isNetworkAvailable()) {
                // request.cacheControl() parses the Cache-Control header of the request that was
                // actually sent, so whatever directive the caller put on the request is copied
                // onto the response.
                String cacheControl = request.cacheControl().toString();
                return originalResponse.newBuilder()	//重写response header
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();
            } else {
                return originalResponse.newBuilder()
                        .header("Cache-Control", "public, " + CACHE_CONTROL_CACHE)
                        .removeHeader("Pragma")
                        .build();
            }
        };
    }
    //持有私有静态实例，保证只有一个实例。
    private abstract static class SingletonHolder{
        /**
         * Initialized when SingletonHolder is first used, i.e. on the first getInstance() call,
         * not when Api's constants are first read.
         */
        private static final Api instance=new Api();
        static Api getInstance2(){
            return instance;
        }
    }
    /**
     * Both are assigned once in the constructor; they are public and not final, so a reassignment
     * would affect every user of the singleton.
     */
    public Retrofit retrofit;
    public ApiService service;


    /**
     * Runs as the first application interceptor on every call. The token is read per request, so a
     * new login takes effect without rebuilding the client. addHeader appends rather than
     * replaces, so a request that already has one of these headers ends up with two values. The
     * token must be non-null, since OkHttp rejects null header values.
     */
    Interceptor mInterceptor = chain -> {
        Request.Builder builder = chain.request().newBuilder();
        String sessionId = OtherUtil.getLoginToken(AppApplication.getAppContext());
        Request request = builder.addHeader(HEADER_SESSION, sessionId).addHeader(HEADER_ACCEPT_KEY, HEADER_ACCEPT_VALUE).addHeader("Content-Type","application/json").build();
        return chain.proceed(request);
    };

}
