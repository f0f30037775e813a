package com.alneren.ailockphone.api;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetLockRecordRes;
import com.alneren.ailockphone.api.bean.GetLockRes;
import com.alneren.ailockphone.api.bean.GetLockShareUserListRes;
import com.alneren.ailockphone.api.bean.GetLockUserListRes;
import com.alneren.ailockphone.api.bean.GetMemberDetailRes;
import com.alneren.ailockphone.api.bean.GetOrgInfoRes;
import com.alneren.ailockphone.api.bean.GetProductAttListRes;
import com.alneren.ailockphone.api.bean.GetProductCategoryListRes;
import com.alneren.ailockphone.api.bean.GetProductDetailRes;
import com.alneren.ailockphone.api.bean.GetProductListRes;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.api.bean.GetWxShareTokenRes;
import com.alneren.ailockphone.api.bean.HelpRes;
import com.alneren.ailockphone.api.bean.JudgeLockIsCanAddRes;
import com.alneren.ailockphone.api.bean.LoginRes;
import com.alneren.ailockphone.api.bean.ewifi.CatEyeActivationToDeviceRes;
import com.alneren.ailockphone.api.bean.ewifi.GetAddDeviceTokenRes;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiAlertRes;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiRecordRes;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiUserListRes;
import com.alneren.ailockphone.api.bean.ewifi.GetLockInducEventLogListRes;
import com.alneren.ailockphone.api.bean.ewifi.GetLockStatusInfoRes;
import com.alneren.ailockphone.api.bean.ewifi.GetOnlineStatusRes;
import com.alneren.ailockphone.api.bean.minio.GetPresignedObjectUrlRes;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

import rx.c_2;

public interface ApiService {
    /**
     * 注册
     * @return
     */
    @POST("member/register")
    c_2<BaseEntity.BaseResBean> register(@Body RequestBody requestBody);

    /**
     * 用户登录
     * @return
     */
    @POST("member/login")
    c_2<LoginRes> login(@Body RequestBody requestBody);

    /**
     * 登录，如果无用户信息则自动注册
     * @return
     */
    @POST("member/loginRegister")
    c_2<LoginRes> loginRegister(@Body RequestBody requestBody);

    /**
     * 退出登录
     * @return
     */
    @POST("logout")
    c_2<BaseEntity.BaseResBean> logout();

    /**
     * 获取验证码
     * @return
     */
    @GET("sys/sms/send")
    c_2<BaseEntity.BaseResBean> getVerifyCode(@Query("mobile") String mobile, @Query("orgCode") String orgCode);

    /**
     * 注销退出
     * @return
     */
    @DELETE("member/cancel")
    c_2<BaseEntity.BaseResBean> getLogOut();

    /**
     * 获取用户详情
     * @return
     */
    @GET("member/details")
    c_2<GetMemberDetailRes> getMemberDetail();

    /**
     * 获取公司信息
     * @return
     */
    @GET("member/orginfo/info")
    c_2<GetOrgInfoRes> getOrgInfo();

    /**
     * 获取品类列表
     * @return
     */
    @POST("product/category/getCategoryList")
    c_2<GetProductCategoryListRes> getProductCategoryList(@QueryMap HashMap<String,Object> map);

    /**
     * 品类banner
     * @param map  定义接口传参
     * @return
     */
    @GET("product/advertise/getList")
    c_2<GetBannerRes> getBannerList(@QueryMap HashMap<String,Object> map);

    /**
     * 获取产品属性列表
     * @param lockType
     * @return
     */
    @POST("product/att/getList")
    c_2<GetProductAttListRes> getProductAttList(@Body RequestBody lockType);

    /**
     * 获取产品详情
     * @param productId  产品id
     * @return
     */
    @POST("product/detail/{productId}")
    c_2<GetProductDetailRes> getProductDetail(@Path("productId") Long productId);

    /**
     * 帮助列表
     * @return
     */
    @GET("product/help/getList")
    c_2<HelpRes> getHelpList(@QueryMap HashMap<String,Object> map);

    /**
     * 获取产品列表
     * @return
     */
    @POST("product/product/getList")
    c_2<GetProductListRes> getProductList(@Body RequestBody lockType);

    /**
     * 修改用户sos紧急电话
     * @return
     */
    @POST("member/update/sosMobile")
    c_2<BaseEntity.BaseResBean> updateSosMobile(@Body RequestBody lockType);

    /**
     * 检查版本信息
     * @param code
     * @param type
     * @param platform
     */
    @POST("sys/app/checkVersion")
    c_2<GetVersionRes> getVersion(@Query("code") String code,@Query("platform") String platform,@Query("type") Integer type);

    /**
     * 检查版本信息
     * @param code
     * @param clientType
     * @param orgCode
     */
    @POST("sys/deviceApp/checkVersion")
    c_2<GetVersionRes> deviceCheckVersion(@Query("code") int code, @Query("platform") Integer clientType, @Query("orgCode") String orgCode);

    /**
     * 添加wifi设备
     * @return
     */
    @POST("wifi/body/add")
    c_2<GetAddDeviceTokenRes> eWifiAddDevice(@Body RequestBody lockType);

    /**
     * 获取minio预签名url
     * @return
     */
    @POST("wifi/body/minioGetPresignedUrl")
    c_2<GetPresignedObjectUrlRes> getPresignedUrl(@Body RequestBody lockType);

    /**
     * 下载gcode文件
     * @return
     */
    @POST("gcodedownload/{filename}")
    @Streaming
    c_2<ResponseBody> loadGCodeFile(@Path("filename") String name);

    /**
     * 获取分享码
     * @return
     */
    @POST("wifi/body/wx/getShareToken")
    c_2<GetWxShareTokenRes> getWxShareToken(@Query("lockId") Long lockId);

    /**
     * 获取wifi设备配网token
     * @return
     */
    @POST("wifi/body/token")
    c_2<GetAddDeviceTokenRes> getEWifiDeviceSetToken(@Body RequestBody lockType);

    /**
     * 设置minio存储桶生命周期
     * @param lockType
     * @return
     */
    @POST("wifi/body/minioBucketLifeCycle")
    c_2<BaseEntity.BaseResBean> minioBucketLifeCycle(@Body RequestBody lockType);

    /**
     * 修改用户密码
     * @return
     */
    @POST("member/password/update")
    c_2<BaseEntity.BaseResBean> findPwd(@Body RequestBody requestBody);

    /**
     * 远程开锁
     * @return
     */
    @POST("lock/remote/unlock")
    c_2<BaseEntity.BaseResBean> nbOpen(@Query("lockBodyId") String lockBodyId);

    /**
     * wifi远程开锁
     * @return
     */
    @POST("wifi/body/remote/unlock")
    c_2<BaseEntity.BaseResBean> wifiOpen(@Query("lockBodyId") String lockBodyId);

    /**
     * 猫眼激活到设备
     * @return
     */
    @POST("wifi/body/catEye/activationToDevice")
    c_2<CatEyeActivationToDeviceRes> catEyeActivationToDevice(@Body RequestBody lockType);

    /**
     * 获取OTA版本
     * @param body
     * @return
     */
    @POST("wifi/body/getOtaVersion")
    c_2<BaseEntity.BaseResBean> getOtaVersion(@Body RequestBody body);

    /**
     * 获取OTA版本
     * @param body
     * @return
     */
    @POST("nb/tcp/getOtaVersion")
    c_2<BaseEntity.BaseResBean> getOtaVersionTcp(@Body RequestBody body);

    /**
     * 更新OTA版本
     * @param body
     * @return
     */
    @POST("wifi/body/upOtaVersion")
    c_2<BaseEntity.BaseResBean> upOtaVersion(@Body RequestBody body);

    /**
     * 更新OTA版本
     * @param body
     * @return
     */
    @POST("nb/tcp/upOtaVersion")
    c_2<BaseEntity.BaseResBean> upOtaVersionTcp(@Body RequestBody body);

    /**
     * 获取启动页banner列表
     * @return
     */
    @POST("bannerForSplash/list")
    c_2<GetBannerForSplashRes> getBannerForSplash(@Query("versionType") String versionType);

    /******* 门锁相关接口 *********/

    /**
     * 绑定的门锁列表
     * @return
     */
    @POST("lock/body/list")
    c_2<GetLockRes> getLockList(@Body RequestBody requestBody);

    /**
     * 添加门锁
     * @param lockType
     * @return
     */
    @POST("lock/body/add")
    c_2<BaseEntity.BaseResBean> addLock(@Body RequestBody lockType);


    /**
     * 更新门锁
     * @param lockType
     * @return
     */
    @POST("lock/body/update")
    c_2<BaseEntity.BaseResBean> updateLock(@Body RequestBody lockType);

    /**
     * 删除门锁
     * @param lockType
     * @return
     */
    @POST("wifi/body/delete")
    c_2<BaseEntity.BaseResBean> delLock(@Body RequestBody lockType);

    /**
     * 检查门锁是否可添加
     * @return
     */
    @POST("lock/checkValidity")
    c_2<JudgeLockIsCanAddRes> judgeLockCanAdd(@Body RequestBody requestBody);

    /**
     * 获取开锁记录列表
     * @param map
     * @return
     */
    @POST("lock/log/unlock/list")
    c_2<GetLockRecordRes> getLockOpenRecordList(@Body RequestBody map);

    /**
     * 记录上传
     * @return
     */
    @POST("lock/log/unlock/save")
    c_2<BaseEntity.BaseResBean> lockAppOpenRecordSave(@Body RequestBody requestBody);

    /**
     * 记录同步
     * @return
     */
    @POST("lock/log/unlock/sync")
    c_2<BaseEntity.BaseResBean> lockOpenRecordSync(@Body RequestBody requestBody);

    /**
     * 获取分享用户列表
     * @param lockType
     * @return
     */
    @POST("lock/member/share/list")
    c_2<GetLockShareUserListRes> getShareUserList(@Body RequestBody lockType);

    /**
     * 保存分享用户
     * @return
     */
    @POST("lock/member/share")
    c_2<BaseEntity.BaseResBean> shareRegister(@Body RequestBody requestBody);

    /**
     * 管理员解除分享用户
     * @param lockType
     * @return
     */
    @POST("lock/member/share/lift")
    c_2<BaseEntity.BaseResBean> relieveShare(@Body RequestBody lockType);

    /**
     * 保存分享用户昵称
     * @return
     */
    @POST("lock/member/update")
    c_2<BaseEntity.BaseResBean> setShareUserNickName(@Body RequestBody requestBody);
    /**
     * 保存分享用户有效期限制
     * @return
     */
    @POST("lock/member/update")
    c_2<BaseEntity.BaseResBean> setShareUserTimeLimit(@Body RequestBody requestBody);
    /**
     * 配置分享用户永久有效
     * @return
     */
    @POST("lock/member/update")
    c_2<BaseEntity.BaseResBean> setShareUserLimitForever(@Body RequestBody requestBody);

    /**
     * 获取管理员管理用户列表
     * @return
     */
    @POST("lock/key/list")
    c_2<GetLockUserListRes> getUserKeyList(@Body RequestBody requestBody);

    /**
     * 保存指纹/人脸/密码管理用户
     * @return
     */
    @POST("lock/key/save")
    c_2<BaseEntity.BaseResBean> saveUserKey(@Body RequestBody delUserKeyBody);
    /**
     * 删除指纹/人脸/密码管理用户
     * @return
     */
    @POST("lock/key/delete")
    c_2<BaseEntity.BaseResBean> delUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 门铃开门
     * @return
     */
    @POST("wifi/body/bellOpen")
    c_2<BaseEntity.BaseResBean> bellOpen(@Body RequestBody delUserKeyBody);

    /**
     * wifi获取云端开锁记录列表
     * @param body
     * @return
     */
    @POST("wifi/log/openList")
    c_2<GetLockEWifiRecordRes> getEWifiLockOpenLogList(@Body RequestBody body);

    /**
     * wifi获取云端告警记录列表
     * @param body
     * @return
     */
    @POST("wifi/alert/list")
    c_2<GetLockEWifiAlertRes> getEWifiLockAlertLogList(@Body RequestBody body);

    /**
     * 门锁APP开锁
     * @return
     */
    @POST("wifi/body/openForLockAPP")
    c_2<BaseEntity.BaseResBean> openLockApp(@Body RequestBody lockType);

    /**
     * 门锁APP开锁
     * @return
     */
    @POST("nb/tcp/openForLockAPP")
    c_2<BaseEntity.BaseResBean> openLockAppByTcp(@Body RequestBody lockType);

    /**
     * 按日期获取猫眼感应事件列表
     * @param body
     * @return
     */
    @POST("wifi/body/catEye/getInducEventListForDate")
    c_2<GetLockInducEventLogListRes> getInducEventListForDate(@Body RequestBody body);

    /********** wifi 管理用户管理相关接口（指纹/密码） **********/

    /**
     * 获取管理员管理用户列表
     * @return
     */
    @POST("wifi/key/list")
    c_2<GetLockEWifiUserListRes> getEWifiLockUserKeyList(@Body RequestBody requestBody);

    /**
     * 保存wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/add")
    c_2<BaseEntity.BaseResBean> addEWifiUserKey(@Body RequestBody delUserKeyBody);
    /**
     * 保存wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("nb/tcp/enrollUser")
    c_2<BaseEntity.BaseResBean> addTcpEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 查询wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/query")
    c_2<BaseEntity.BaseResBean> queryEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 查询wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("nb/tcp/readUserInfo")
    c_2<BaseEntity.BaseResBean> queryTcpEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 修改wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/edit")
    c_2<BaseEntity.BaseResBean> editEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 删除wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/delete")
    c_2<BaseEntity.BaseResBean> delEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 删除wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("nb/tcp/delUser")
    c_2<BaseEntity.BaseResBean> delTcpEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 同步用户列表
     * @return
     */
    @POST("nb/tcp/synUserList")
    c_2<BaseEntity.BaseResBean> synchTcpEWifiLockUserKeyList(@Body RequestBody delUserKeyBody);

    /**
     * 同步用户列表
     * @return
     */
    @POST("wifi/key/synch")
    c_2<BaseEntity.BaseResBean> synchEWifiLockUserKeyList(@Body RequestBody delUserKeyBody);

    /**
     * 设置-胁迫
     * @return
     */
    @POST("wifi/key/coerce")
    c_2<BaseEntity.BaseResBean> setCoerce(@Body RequestBody delUserKeyBody);

    /**
     * 设置-设置有效期
     * @return
     */
    @POST("wifi/key/setUserTimLmt")
    c_2<BaseEntity.BaseResBean> setLockUserEffectiveness(@Body RequestBody delUserKeyBody);

    /**
     * 设置-设置有效期
     * @return
     */
    @POST("nb/tcp/setUserTimLmt")
    c_2<BaseEntity.BaseResBean> setTcpLockUserEffectiveness(@Body RequestBody delUserKeyBody);

    /**
     * 设置-平台心跳
     * @return
     */
    @POST("wifi/body/setPlfHeartBeat")
    c_2<BaseEntity.BaseResBean> setPlfHeartBeat(@Body RequestBody delUserKeyBody);

    /**
     * 设置-异常开门推送
     * @return
     */
    @POST("wifi/body/setPushAbnormalOpen")
    c_2<BaseEntity.BaseResBean> setPushAbnormalOpen(@Body RequestBody delUserKeyBody);

    /**
     * 设置-开关门推送
     * @return
     */
    @POST("wifi/body/setPushNormalOpen")
    c_2<BaseEntity.BaseResBean> setPushNormalOpen(@Body RequestBody delUserKeyBody);

    /**
     * wifi开锁
     * @return
     */
    @POST("wifi/body/open")
    c_2<BaseEntity.BaseResBean> openEWifiLock(@Body RequestBody delUserKeyBody);

    /**
     * 获取锁体状态信息
     * @return
     */
    @POST("wifi/body/getLockStatusInfo")
    c_2<GetLockStatusInfoRes> getLockStatusInfo(@Body RequestBody delUserKeyBody);

    /**
     * 获取锁体状态信息
     * @return
     */
    @POST("nb/tcp/getLockStatusInfo")
    c_2<GetLockStatusInfoRes> getLockTcpStatusInfo(@Body RequestBody delUserKeyBody);

    /**
     * 获取锁体在线状态
     * @return
     */
    @POST("wifi/body/getOnlineStatus")
    c_2<GetOnlineStatusRes> getLockOnlineStatus(@Body RequestBody delUserKeyBody);
    /**
     * 获取锁体在线状态
     * @return
     */
    @POST("nb/tcp/getOnlineStatus")
    c_2<GetOnlineStatusRes> getLockTcpOnlineStatus(@Body RequestBody delUserKeyBody);

    /**************************************
     ************* wifi设置接口 ***********
     **************************************
     */

    /**
     * 滑盖功能设置
     * @return
     */
    @POST("wifi/body/setSlideFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockBlnForceOn(@Body RequestBody delUserKeyBody);

    /**
     * 灯带功能设置
     * @return
     */
    @POST("wifi/body/setStripFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockBln(@Body RequestBody delUserKeyBody);

    /**
     * 雷达设置
     * @return
     */
    @POST("wifi/body/setLockRadarMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockFrontRadarMode(@Body RequestBody delUserKeyBody);

    /**
     * 默认灯光颜色设置
     * @return
     */
    @POST("wifi/body/setLampStripColor")
    c_2<BaseEntity.BaseResBean> setEWifiLockLampStripColor(@Body RequestBody delUserKeyBody);

    /**
     * 灯光模式设置
     * @return
     */
    @POST("wifi/body/setLampStripMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockLampStripMode(@Body RequestBody delUserKeyBody);

    /**
     * 前面板模式设置
     * @return
     */
    @POST("wifi/body/setFrontBoardMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockFrontBoardMode(@Body RequestBody delUserKeyBody);

    /**
     * 接近感应设置
     * @return
     */
    @POST("wifi/body/setProxi")
    c_2<BaseEntity.BaseResBean> setEWifiLockProxi(@Body RequestBody delUserKeyBody);

    /**
     * 远程开锁设置
     * @return
     */
    @POST("wifi/body/setRmtOpen")
    c_2<BaseEntity.BaseResBean> setEWifiLockRmtOpen(@Body RequestBody delUserKeyBody);

    /**
     * 日志推送设置
     * @return
     */
    @POST("wifi/body/setLogPush")
    c_2<BaseEntity.BaseResBean> setEWifiLockPush(@Body RequestBody delUserKeyBody);

    /**
     * 告警推送设置
     * @return
     */
    @POST("wifi/body/setAlertPush")
    c_2<BaseEntity.BaseResBean> setEWifiLockAlert(@Body RequestBody delUserKeyBody);

    /**
     * 锁舌方向设置
     * @return
     */
    @POST("wifi/body/setBoltDir")
    c_2<BaseEntity.BaseResBean> setEWifiLockBoltDir(@Body RequestBody delUserKeyBody);

    /**
     * 自动上锁设置
     * @return
     */
    @POST("wifi/body/setAutoLock")
    c_2<BaseEntity.BaseResBean> setEWifiLockAutoLock(@Body RequestBody delUserKeyBody);

    /**
     * 设置语言
     * @return
     */
    @POST("wifi/body/setLang")
    c_2<BaseEntity.BaseResBean> setEWifiLockLang(@Body RequestBody delUserKeyBody);

    /**
     * 操作回馈功能
     * @return
     */
    @POST("wifi/body/setOperationResLightFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockOpResLightFunc(@Body RequestBody delUserKeyBody);

    /**
     * 外门把手雷达设置
     * @return
     */
    @POST("wifi/body/setFrontRadar")
    c_2<BaseEntity.BaseResBean> setEWifiLockFrontRadar(@Body RequestBody delUserKeyBody);


    /**
     * 门锁语音
     * @return
     */
    @POST("wifi/body/setVoice")
    c_2<BaseEntity.BaseResBean> setEWifiLockVoice(@Body RequestBody delUserKeyBody);

    /**
     * 门锁语音
     * @return
     */
    @POST("nb/tcp/setVoice")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpVoice(@Body RequestBody delUserKeyBody);

    /**
     * 后接近感应设置
     * @return
     */
    @POST("wifi/body/setRearProxi")
    c_2<BaseEntity.BaseResBean> setEWifiLockRearProxi(@Body RequestBody delUserKeyBody);

    /**
     * 关门模式设置
     * @return
     */
    @POST("wifi/body/setCloseMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockCloseMode(@Body RequestBody body);

    /**
     * 一键开门设置
     * @return
     */
    @POST("wifi/body/setOTOpenFuncSet")
    c_2<BaseEntity.BaseResBean> setEWifiLockOTOpenFunc(@Body RequestBody body);

    /**
     * 开门模式设置
     * @return
     */
    @POST("wifi/body/setOpenMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockOpenMode(@Body RequestBody body);

    /**
     * tcp门铃开门
     * @return
     */
    @POST("nb/tcp/bellOpen")
    c_2<BaseEntity.BaseResBean> bellTcpOpen(@Body RequestBody body);

    /**************************************
     ************* NB Tcp设置接口 *********
     **************************************
     */

    /**
     * 滑盖功能设置
     * @return
     */
    @POST("nb/tcp/setSlideFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpBlnForceOn(@Body RequestBody delUserKeyBody);

    /**
     * 灯带功能设置
     * @return
     */
    @POST("nb/tcp/setStripFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpBln(@Body RequestBody delUserKeyBody);

    /**
     * 雷达设置
     * @return
     */
    @POST("nb/tcp/setLockRadarMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpFrontRadarMode(@Body RequestBody delUserKeyBody);

    /**
     * 默认灯光颜色设置
     * @return
     */
    @POST("nb/tcp/setLampStripColor")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpLampStripColor(@Body RequestBody delUserKeyBody);

    /**
     * 灯光模式设置
     * @return
     */
    @POST("nb/tcp/setLampStripMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpLampStripMode(@Body RequestBody delUserKeyBody);

    /**
     * 前面板模式设置
     * @return
     */
    @POST("nb/tcp/setFrontBoardMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpFrontBoardMode(@Body RequestBody delUserKeyBody);

    /**
     * 接近感应设置
     * @return
     */
    @POST("nb/tcp/setFrontProxi")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpProxi(@Body RequestBody delUserKeyBody);

    /**
     * 远程开锁设置
     * @return
     */
    @POST("nb/tcp/setRmtOpen")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpRmtOpen(@Body RequestBody delUserKeyBody);

    /**
     * 日志推送设置
     * @return
     */
    @POST("nb/tcp/setLogPush")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpPush(@Body RequestBody delUserKeyBody);

    /**
     * 告警推送设置
     * @return
     */
    @POST("nb/tcp/setAlertPush")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpAlert(@Body RequestBody delUserKeyBody);

    /**
     * 锁舌方向设置
     * @return
     */
    @POST("nb/tcp/setBoltDir")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpBoltDir(@Body RequestBody delUserKeyBody);

    /**
     * 自动上锁设置
     * @return
     */
    @POST("nb/tcp/setAutoLock")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpAutoLock(@Body RequestBody delUserKeyBody);

    /**
     * 设置语言
     * @return
     */
    @POST("nb/tcp/setLang")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpLang(@Body RequestBody delUserKeyBody);

    /**
     * 操作回馈功能
     * @return
     */
    @POST("nb/tcp/setOperationResLightFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpOpResLightFunc(@Body RequestBody delUserKeyBody);

    /**
     * 外门把手雷达设置
     * @return
     */
    @POST("nb/tcp/setFrontRadar")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpFrontRadar(@Body RequestBody delUserKeyBody);

    /**
     * 后接近感应设置
     * @return
     */
    @POST("nb/tcp/setRearProxi")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpRearProxi(@Body RequestBody delUserKeyBody);

    /**
     * 关门模式设置
     * @return
     */
    @POST("nb/tcp/setCloseMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpCloseMode(@Body RequestBody body);

    /**
     * 一键开门设置
     * @return
     */
    @POST("nb/tcp/setOTOpenFunc")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpOTOpenFunc(@Body RequestBody body);

    /**
     * 开门模式设置
     * @return
     */
    @POST("nb/tcp/setOpenMode")
    c_2<BaseEntity.BaseResBean> setEWifiLockTcpOpenMode(@Body RequestBody body);

    /**
     * 读取日志
     * @return
     */
    @POST("wifi/body/getLockOpenRecordList")
    c_2<BaseEntity.BaseResBean> udpReadRecord(@Body RequestBody body);

    /**
     * 读取日志
     * @return
     */
    @POST("nb/tcp/getLockOpenRecordList")
    c_2<BaseEntity.BaseResBean> tcpReadRecord(@Body RequestBody body);
}
