/*
 * Declares the client's HTTP endpoints as a Retrofit interface whose methods each return an RxJava
 * 1 Observable. The endpoints cover accounts, products, banners, goods, lock binding and sharing,
 * unlock and alert logs, user keys, OTA and lock settings. No path starts with a slash, so
 * Retrofit resolves each one against the base URL's own path rather than its host root. Many lock
 * operations come in pairs, one under wifi/ and one under nb/tcp/, taking the same RequestBody,
 * and the caller picks the family. Bodies are prebuilt okhttp RequestBody objects, so their
 * encoding and media type come from the caller.
 */
package com.alneren.ailockphone.api;

import com.alraren.common.base.BaseEntity;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetBannerForSplashRes;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetGoodsDetailRes;
import com.alneren.ailockphone.api.bean.GetGoodsRes;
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

import rx.Observable;

public interface ApiService {
    /**
     * 注册
     * @return
     */
    @POST("member/register")
    Observable<BaseEntity.BaseResBean> register(@Body RequestBody requestBody);

    /**
     * 用户登录
     * @return
     */
    @POST("member/login")
    Observable<LoginRes> login(@Body RequestBody requestBody);

    /**
     * 登录，如果无用户信息则自动注册
     * @return
     */
    @POST("member/loginRegister")
    Observable<LoginRes> loginRegister(@Body RequestBody requestBody);

    /**
     * 退出登录
     * @return
     */
    @POST("logout")
    Observable<BaseEntity.BaseResBean> logout();

    /**
     * 获取验证码
     * @return
     */
    @GET("sys/sms/send")
    Observable<BaseEntity.BaseResBean> getVerifyCode(@Query("mobile") String mobile, @Query("orgCode") String orgCode);

    /**
     * 注销退出
     * @return
     */
    @DELETE("member/cancel")
    Observable<BaseEntity.BaseResBean> getLogOut();

    /**
     * 获取用户详情
     * @return
     */
    @GET("member/details")
    Observable<GetMemberDetailRes> getMemberDetail();

    /**
     * 获取公司信息
     * @return
     */
    @GET("member/orginfo/info")
    Observable<GetOrgInfoRes> getOrgInfo();

    /**
     * 获取品类列表
     * @return
     */
    @POST("product/category/getCategoryList")
    Observable<GetProductCategoryListRes> getProductCategoryList(@QueryMap HashMap<String,Object> map);

    /**
     * 品类banner
     * @param map  定义接口传参
     * @return
     */
    @GET("product/advertise/getList")
    Observable<GetBannerRes> getBannerList(@QueryMap HashMap<String,Object> map);

    /**
     * 获取产品属性列表
     * @param lockType
     * @return
     */
    @POST("product/att/getList")
    Observable<GetProductAttListRes> getProductAttList(@Body RequestBody lockType);

    /**
     * 获取产品详情
     * @param productId  产品id
     * @return
     */
    @POST("product/detail/{productId}")
    Observable<GetProductDetailRes> getProductDetail(@Path("productId") Long productId);

    /**
     * 帮助列表
     * @return
     */
    @GET("product/help/getList")
    Observable<HelpRes> getHelpList(@QueryMap HashMap<String,Object> map);

    /**
     * 获取产品列表
     * @return
     */
    @POST("product/product/getList")
    Observable<GetProductListRes> getProductList(@Body RequestBody lockType);

    /**
     * 修改用户sos紧急电话
     * @return
     */
    @POST("member/update/sosMobile")
    Observable<BaseEntity.BaseResBean> updateSosMobile(@Body RequestBody lockType);

    /**
     * 检查版本信息
     * @param code
     * @param type
     * @param platform
     */
    @POST("sys/app/checkVersion")
    Observable<GetVersionRes> getVersion(@Query("code") String code,@Query("platform") String platform,@Query("type") Integer type);

    /**
     * 检查版本信息
     * @param code
     * @param clientType
     * @param orgCode
     */
    @POST("sys/deviceApp/checkVersion")
    Observable<GetVersionRes> deviceCheckVersion(@Query("code") int code, @Query("platform") Integer clientType, @Query("orgCode") String orgCode);

    /**
     * 添加wifi设备
     * @return
     */
    @POST("wifi/body/add")
    Observable<GetAddDeviceTokenRes> eWifiAddDevice(@Body RequestBody lockType);

    /**
     * 获取minio预签名url
     * @return
     */
    @POST("wifi/body/minioGetPresignedUrl")
    Observable<GetPresignedObjectUrlRes> getPresignedUrl(@Body RequestBody lockType);

    /**
     * 下载gcode文件
     * @return
     */
    @POST("gcodedownload/{filename}")
    @Streaming
    Observable<ResponseBody> loadGCodeFile(@Path("filename") String name);

    /**
     * 获取分享码
     * @return
     */
    @POST("wifi/body/wx/getShareToken")
    Observable<GetWxShareTokenRes> getWxShareToken(@Query("lockId") Long lockId);

    /**
     * 获取wifi设备配网token
     * @return
     */
    @POST("wifi/body/token")
    Observable<GetAddDeviceTokenRes> getEWifiDeviceSetToken(@Body RequestBody lockType);

    /**
     * 设置minio存储桶生命周期
     * @param lockType
     * @return
     */
    @POST("wifi/body/minioBucketLifeCycle")
    Observable<BaseEntity.BaseResBean> minioBucketLifeCycle(@Body RequestBody lockType);

    /**
     * 修改用户密码
     * @return
     */
    @POST("member/password/update")
    Observable<BaseEntity.BaseResBean> findPwd(@Body RequestBody requestBody);

    /**
     * 远程开锁
     * @return
     */
    @POST("lock/remote/unlock")
    Observable<BaseEntity.BaseResBean> nbOpen(@Query("lockBodyId") String lockBodyId);

    /**
     * wifi远程开锁
     * @return
     */
    @POST("wifi/body/remote/unlock")
    Observable<BaseEntity.BaseResBean> wifiOpen(@Query("lockBodyId") String lockBodyId);

    /**
     * 猫眼激活到设备
     * @return
     */
    @POST("wifi/body/catEye/activationToDevice")
    Observable<CatEyeActivationToDeviceRes> catEyeActivationToDevice(@Body RequestBody lockType);

    /**
     * 获取OTA版本
     * @param body
     * @return
     */
    @POST("wifi/body/getOtaVersion")
    Observable<BaseEntity.BaseResBean> getOtaVersion(@Body RequestBody body);

    /**
     * 获取OTA版本
     * @param body
     * @return
     */
    @POST("nb/tcp/getOtaVersion")
    Observable<BaseEntity.BaseResBean> getOtaVersionTcp(@Body RequestBody body);

    /**
     * 更新OTA版本
     * @param body
     * @return
     */
    @POST("wifi/body/upOtaVersion")
    Observable<BaseEntity.BaseResBean> upOtaVersion(@Body RequestBody body);

    /**
     * 更新OTA版本
     * @param body
     * @return
     */
    @POST("nb/tcp/upOtaVersion")
    Observable<BaseEntity.BaseResBean> upOtaVersionTcp(@Body RequestBody body);

    /**
     * 获取启动页banner列表
     * @return
     */
    @POST("bannerForSplash/list")
    Observable<GetBannerForSplashRes> getBannerForSplash(@Query("versionType") String versionType);

    /**
     * 获取商城banner列表
     * @param language  banner语言
     * @return
     */
    @POST("bannerForGoods/list")
    Observable<GetBannerForGoodsRes> getBannerForGoodsList(@Query("language") String language);

    /**
     * 获取商品列表
     * @param body  GetGoodsListPa: index, count
     * @return
     */
    @POST("goods/list")
    Observable<GetGoodsRes> getGoodsList(@Body RequestBody body);

    /**
     * 获取商品详情
     * @param goodsId  商品id
     * @return
     */
    @POST("goods/detail/{goodsId}")
    Observable<GetGoodsDetailRes> getGoodsDetail(@Path("goodsId") String goodsId);

    /******* 门锁相关接口 *********/

    /**
     * 绑定的门锁列表
     * @return
     */
    @POST("lock/body/list")
    Observable<GetLockRes> getLockList(@Body RequestBody requestBody);

    /**
     * 添加门锁
     * @param lockType
     * @return
     */
    @POST("lock/body/add")
    Observable<BaseEntity.BaseResBean> addLock(@Body RequestBody lockType);


    /**
     * 更新门锁
     * @param lockType
     * @return
     */
    @POST("lock/body/update")
    Observable<BaseEntity.BaseResBean> updateLock(@Body RequestBody lockType);

    /**
     * 删除门锁
     * @param lockType
     * @return
     */
    @POST("wifi/body/delete")
    Observable<BaseEntity.BaseResBean> delLock(@Body RequestBody lockType);

    /**
     * 检查门锁是否可添加
     * @return
     */
    @POST("lock/checkValidity")
    Observable<JudgeLockIsCanAddRes> judgeLockCanAdd(@Body RequestBody requestBody);

    /**
     * 获取开锁记录列表
     * @param map
     * @return
     */
    @POST("lock/log/unlock/list")
    Observable<GetLockRecordRes> getLockOpenRecordList(@Body RequestBody map);

    /**
     * 记录上传
     * @return
     */
    @POST("lock/log/unlock/save")
    Observable<BaseEntity.BaseResBean> lockAppOpenRecordSave(@Body RequestBody requestBody);

    /**
     * 记录同步
     * @return
     */
    @POST("lock/log/unlock/sync")
    Observable<BaseEntity.BaseResBean> lockOpenRecordSync(@Body RequestBody requestBody);

    /**
     * 获取分享用户列表
     * @param lockType
     * @return
     */
    @POST("lock/member/share/list")
    Observable<GetLockShareUserListRes> getShareUserList(@Body RequestBody lockType);

    /**
     * 保存分享用户
     * @return
     */
    @POST("lock/member/share")
    Observable<BaseEntity.BaseResBean> shareRegister(@Body RequestBody requestBody);

    /**
     * 管理员解除分享用户
     * @param lockType
     * @return
     */
    @POST("lock/member/share/lift")
    Observable<BaseEntity.BaseResBean> relieveShare(@Body RequestBody lockType);

    /**
     * 保存分享用户昵称
     * @return
     */
    @POST("lock/member/update")
    Observable<BaseEntity.BaseResBean> setShareUserNickName(@Body RequestBody requestBody);
    /**
     * 保存分享用户有效期限制
     * @return
     */
    @POST("lock/member/update")
    Observable<BaseEntity.BaseResBean> setShareUserTimeLimit(@Body RequestBody requestBody);
    /**
     * 配置分享用户永久有效
     * @return
     */
    @POST("lock/member/update")
    Observable<BaseEntity.BaseResBean> setShareUserLimitForever(@Body RequestBody requestBody);

    /**
     * 获取管理员管理用户列表
     * @return
     */
    @POST("lock/key/list")
    Observable<GetLockUserListRes> getUserKeyList(@Body RequestBody requestBody);

    /**
     * 保存指纹/人脸/密码管理用户
     * @return
     */
    @POST("lock/key/save")
    Observable<BaseEntity.BaseResBean> saveUserKey(@Body RequestBody delUserKeyBody);
    /**
     * 删除指纹/人脸/密码管理用户
     * @return
     */
    @POST("lock/key/delete")
    Observable<BaseEntity.BaseResBean> delUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 门铃开门
     * @return
     */
    @POST("wifi/body/bellOpen")
    Observable<BaseEntity.BaseResBean> bellOpen(@Body RequestBody delUserKeyBody);

    /**
     * wifi获取云端开锁记录列表
     * @param body
     * @return
     */
    @POST("wifi/log/openList")
    Observable<GetLockEWifiRecordRes> getEWifiLockOpenLogList(@Body RequestBody body);

    /**
     * wifi获取云端告警记录列表
     * @param body
     * @return
     */
    @POST("wifi/alert/list")
    Observable<GetLockEWifiAlertRes> getEWifiLockAlertLogList(@Body RequestBody body);

    /**
     * 门锁APP开锁
     * @return
     */
    @POST("wifi/body/openForLockAPP")
    Observable<BaseEntity.BaseResBean> openLockApp(@Body RequestBody lockType);

    /**
     * 门锁APP开锁
     * @return
     */
    @POST("nb/tcp/openForLockAPP")
    Observable<BaseEntity.BaseResBean> openLockAppByTcp(@Body RequestBody lockType);

    /**
     * 按日期获取猫眼感应事件列表
     * @param body
     * @return
     */
    @POST("wifi/body/catEye/getInducEventListForDate")
    Observable<GetLockInducEventLogListRes> getInducEventListForDate(@Body RequestBody body);

    /********** wifi 管理用户管理相关接口（指纹/密码） **********/

    /**
     * 获取管理员管理用户列表
     * @return
     */
    @POST("wifi/key/list")
    Observable<GetLockEWifiUserListRes> getEWifiLockUserKeyList(@Body RequestBody requestBody);

    /**
     * 保存wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/add")
    Observable<BaseEntity.BaseResBean> addEWifiUserKey(@Body RequestBody delUserKeyBody);
    /**
     * 保存wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("nb/tcp/enrollUser")
    Observable<BaseEntity.BaseResBean> addTcpEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 查询wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/query")
    Observable<BaseEntity.BaseResBean> queryEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 查询wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("nb/tcp/readUserInfo")
    Observable<BaseEntity.BaseResBean> queryTcpEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 修改wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/edit")
    Observable<BaseEntity.BaseResBean> editEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 删除wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("wifi/key/delete")
    Observable<BaseEntity.BaseResBean> delEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 删除wifi指纹/人脸/密码管理用户
     * @return
     */
    @POST("nb/tcp/delUser")
    Observable<BaseEntity.BaseResBean> delTcpEWifiUserKey(@Body RequestBody delUserKeyBody);

    /**
     * 同步用户列表
     * @return
     */
    @POST("nb/tcp/synUserList")
    Observable<BaseEntity.BaseResBean> synchTcpEWifiLockUserKeyList(@Body RequestBody delUserKeyBody);

    /**
     * 同步用户列表
     * @return
     */
    @POST("wifi/key/synch")
    Observable<BaseEntity.BaseResBean> synchEWifiLockUserKeyList(@Body RequestBody delUserKeyBody);

    /**
     * 设置-胁迫
     * @return
     */
    @POST("wifi/key/coerce")
    Observable<BaseEntity.BaseResBean> setCoerce(@Body RequestBody delUserKeyBody);

    /**
     * 设置-设置有效期
     * @return
     */
    @POST("wifi/key/setUserTimLmt")
    Observable<BaseEntity.BaseResBean> setLockUserEffectiveness(@Body RequestBody delUserKeyBody);

    /**
     * 设置-设置有效期
     * @return
     */
    @POST("nb/tcp/setUserTimLmt")
    Observable<BaseEntity.BaseResBean> setTcpLockUserEffectiveness(@Body RequestBody delUserKeyBody);

    /**
     * 设置-平台心跳
     * @return
     */
    @POST("wifi/body/setPlfHeartBeat")
    Observable<BaseEntity.BaseResBean> setPlfHeartBeat(@Body RequestBody delUserKeyBody);

    /**
     * 设置-异常开门推送
     * @return
     */
    @POST("wifi/body/setPushAbnormalOpen")
    Observable<BaseEntity.BaseResBean> setPushAbnormalOpen(@Body RequestBody delUserKeyBody);

    /**
     * 设置-开关门推送
     * @return
     */
    @POST("wifi/body/setPushNormalOpen")
    Observable<BaseEntity.BaseResBean> setPushNormalOpen(@Body RequestBody delUserKeyBody);

    /**
     * wifi开锁
     * @return
     */
    @POST("wifi/body/open")
    Observable<BaseEntity.BaseResBean> openEWifiLock(@Body RequestBody delUserKeyBody);

    /**
     * 获取锁体状态信息
     * @return
     */
    @POST("wifi/body/getLockStatusInfo")
    Observable<GetLockStatusInfoRes> getLockStatusInfo(@Body RequestBody delUserKeyBody);

    /**
     * 获取锁体状态信息
     * @return
     */
    @POST("nb/tcp/getLockStatusInfo")
    Observable<GetLockStatusInfoRes> getLockTcpStatusInfo(@Body RequestBody delUserKeyBody);

    /**
     * 获取锁体在线状态
     * @return
     */
    @POST("wifi/body/getOnlineStatus")
    Observable<GetOnlineStatusRes> getLockOnlineStatus(@Body RequestBody delUserKeyBody);
    /**
     * 获取锁体在线状态
     * @return
     */
    @POST("nb/tcp/getOnlineStatus")
    Observable<GetOnlineStatusRes> getLockTcpOnlineStatus(@Body RequestBody delUserKeyBody);

    /**************************************
     ************* wifi设置接口 ***********
     **************************************
     */

    /**
     * 滑盖功能设置
     * @return
     */
    @POST("wifi/body/setSlideFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockBlnForceOn(@Body RequestBody delUserKeyBody);

    /**
     * 灯带功能设置
     * @return
     */
    @POST("wifi/body/setStripFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockBln(@Body RequestBody delUserKeyBody);

    /**
     * 雷达设置
     * @return
     */
    @POST("wifi/body/setLockRadarMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockFrontRadarMode(@Body RequestBody delUserKeyBody);

    /**
     * 默认灯光颜色设置
     * @return
     */
    @POST("wifi/body/setLampStripColor")
    Observable<BaseEntity.BaseResBean> setEWifiLockLampStripColor(@Body RequestBody delUserKeyBody);

    /**
     * 灯光模式设置
     * @return
     */
    @POST("wifi/body/setLampStripMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockLampStripMode(@Body RequestBody delUserKeyBody);

    /**
     * 前面板模式设置
     * @return
     */
    @POST("wifi/body/setFrontBoardMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockFrontBoardMode(@Body RequestBody delUserKeyBody);

    /**
     * 接近感应设置
     * @return
     */
    @POST("wifi/body/setProxi")
    Observable<BaseEntity.BaseResBean> setEWifiLockProxi(@Body RequestBody delUserKeyBody);

    /**
     * 远程开锁设置
     * @return
     */
    @POST("wifi/body/setRmtOpen")
    Observable<BaseEntity.BaseResBean> setEWifiLockRmtOpen(@Body RequestBody delUserKeyBody);

    /**
     * 日志推送设置
     * @return
     */
    @POST("wifi/body/setLogPush")
    Observable<BaseEntity.BaseResBean> setEWifiLockPush(@Body RequestBody delUserKeyBody);

    /**
     * 告警推送设置
     * @return
     */
    @POST("wifi/body/setAlertPush")
    Observable<BaseEntity.BaseResBean> setEWifiLockAlert(@Body RequestBody delUserKeyBody);

    /**
     * 锁舌方向设置
     * @return
     */
    @POST("wifi/body/setBoltDir")
    Observable<BaseEntity.BaseResBean> setEWifiLockBoltDir(@Body RequestBody delUserKeyBody);

    /**
     * 自动上锁设置
     * @return
     */
    @POST("wifi/body/setAutoLock")
    Observable<BaseEntity.BaseResBean> setEWifiLockAutoLock(@Body RequestBody delUserKeyBody);

    /**
     * 设置语言
     * @return
     */
    @POST("wifi/body/setLang")
    Observable<BaseEntity.BaseResBean> setEWifiLockLang(@Body RequestBody delUserKeyBody);

    /**
     * 操作回馈功能
     * @return
     */
    @POST("wifi/body/setOperationResLightFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockOpResLightFunc(@Body RequestBody delUserKeyBody);

    /**
     * 外门把手雷达设置
     * @return
     */
    @POST("wifi/body/setFrontRadar")
    Observable<BaseEntity.BaseResBean> setEWifiLockFrontRadar(@Body RequestBody delUserKeyBody);


    /**
     * 门锁语音
     * @return
     */
    @POST("wifi/body/setVoice")
    Observable<BaseEntity.BaseResBean> setEWifiLockVoice(@Body RequestBody delUserKeyBody);

    /**
     * 门锁语音
     * @return
     */
    @POST("nb/tcp/setVoice")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpVoice(@Body RequestBody delUserKeyBody);

    /**
     * 后接近感应设置
     * @return
     */
    @POST("wifi/body/setRearProxi")
    Observable<BaseEntity.BaseResBean> setEWifiLockRearProxi(@Body RequestBody delUserKeyBody);

    /**
     * 关门模式设置
     * @return
     */
    @POST("wifi/body/setCloseMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockCloseMode(@Body RequestBody body);

    /**
     * 一键开门设置
     * @return
     */
    @POST("wifi/body/setOTOpenFuncSet")
    Observable<BaseEntity.BaseResBean> setEWifiLockOTOpenFunc(@Body RequestBody body);

    /**
     * 开门模式设置
     * @return
     */
    @POST("wifi/body/setOpenMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockOpenMode(@Body RequestBody body);

    /**
     * tcp门铃开门
     * @return
     */
    @POST("nb/tcp/bellOpen")
    Observable<BaseEntity.BaseResBean> bellTcpOpen(@Body RequestBody body);

    /**************************************
     ************* NB Tcp设置接口 *********
     **************************************
     */

    /**
     * 滑盖功能设置
     * @return
     */
    @POST("nb/tcp/setSlideFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpBlnForceOn(@Body RequestBody delUserKeyBody);

    /**
     * 灯带功能设置
     * @return
     */
    @POST("nb/tcp/setStripFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpBln(@Body RequestBody delUserKeyBody);

    /**
     * 雷达设置
     * @return
     */
    @POST("nb/tcp/setLockRadarMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpFrontRadarMode(@Body RequestBody delUserKeyBody);

    /**
     * 默认灯光颜色设置
     * @return
     */
    @POST("nb/tcp/setLampStripColor")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpLampStripColor(@Body RequestBody delUserKeyBody);

    /**
     * 灯光模式设置
     * @return
     */
    @POST("nb/tcp/setLampStripMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpLampStripMode(@Body RequestBody delUserKeyBody);

    /**
     * 前面板模式设置
     * @return
     */
    @POST("nb/tcp/setFrontBoardMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpFrontBoardMode(@Body RequestBody delUserKeyBody);

    /**
     * 接近感应设置
     * @return
     */
    @POST("nb/tcp/setFrontProxi")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpProxi(@Body RequestBody delUserKeyBody);

    /**
     * 远程开锁设置
     * @return
     */
    @POST("nb/tcp/setRmtOpen")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpRmtOpen(@Body RequestBody delUserKeyBody);

    /**
     * 日志推送设置
     * @return
     */
    @POST("nb/tcp/setLogPush")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpPush(@Body RequestBody delUserKeyBody);

    /**
     * 告警推送设置
     * @return
     */
    @POST("nb/tcp/setAlertPush")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpAlert(@Body RequestBody delUserKeyBody);

    /**
     * 锁舌方向设置
     * @return
     */
    @POST("nb/tcp/setBoltDir")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpBoltDir(@Body RequestBody delUserKeyBody);

    /**
     * 自动上锁设置
     * @return
     */
    @POST("nb/tcp/setAutoLock")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpAutoLock(@Body RequestBody delUserKeyBody);

    /**
     * 设置语言
     * @return
     */
    @POST("nb/tcp/setLang")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpLang(@Body RequestBody delUserKeyBody);

    /**
     * 操作回馈功能
     * @return
     */
    @POST("nb/tcp/setOperationResLightFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpOpResLightFunc(@Body RequestBody delUserKeyBody);

    /**
     * 外门把手雷达设置
     * @return
     */
    @POST("nb/tcp/setFrontRadar")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpFrontRadar(@Body RequestBody delUserKeyBody);

    /**
     * 后接近感应设置
     * @return
     */
    @POST("nb/tcp/setRearProxi")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpRearProxi(@Body RequestBody delUserKeyBody);

    /**
     * 关门模式设置
     * @return
     */
    @POST("nb/tcp/setCloseMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpCloseMode(@Body RequestBody body);

    /**
     * 一键开门设置
     * @return
     */
    @POST("nb/tcp/setOTOpenFunc")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpOTOpenFunc(@Body RequestBody body);

    /**
     * 开门模式设置
     * @return
     */
    @POST("nb/tcp/setOpenMode")
    Observable<BaseEntity.BaseResBean> setEWifiLockTcpOpenMode(@Body RequestBody body);

    /**
     * 读取日志
     * @return
     */
    @POST("wifi/body/getLockOpenRecordList")
    Observable<BaseEntity.BaseResBean> udpReadRecord(@Body RequestBody body);

    /**
     * 读取日志
     * @return
     */
    @POST("nb/tcp/getLockOpenRecordList")
    Observable<BaseEntity.BaseResBean> tcpReadRecord(@Body RequestBody body);
}
