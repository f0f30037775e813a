/*
 * Contract for reading unlock records from a lock: the presenter turns a lock id plus paging or
 * read-range arguments into a JSON request, the model returns an rx Observable for it, and the
 * presenter forwards what it emits to the view. A remote read's later outcome arrives separately,
 * as an event, through iotComControlRes.
 */
package com.alneren.ailockphone.ui.lockRecordEWifi.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseEntity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.api.bean.ewifi.GetLockEWifiRecordRes;

import okhttp3.RequestBody;

public interface LockRecordEWifiContract {

    interface View {

        void showLoading(String title);

        void stopLoading();

        void showErrorTip(String msg);

        void forbidden(String msg);

        /**
         * Called with the server response on success, and on failure with a response the presenter
         * builds with code 404 and the failure message, so the view must check the code.
         */
        void getRecordListRes(GetLockEWifiRecordRes getLockEWifiRecordRes);

        /**
         * 远程读取开锁记录返回
         *
         * @param baseEntity
         */
        void readRecordRes(BaseEntity.BaseResBean baseEntity);

        /**
         * Receives the int payload of the EVENT_WIFI_READ_LOCK_RECORD_RESULT event that the
         * presenter listens for in onStart.
         */
        void iotComControlRes(int result);

    }


    interface Model extends BaseModel {

        /**
         * Takes a body the presenter has already serialized; the model does not build requests
         * itself.
         */
        rx.Observable<GetLockEWifiRecordRes> getRecordList(RequestBody requestBody);

        //远程读取开锁记录
        rx.Observable<BaseEntity.BaseResBean> readRecord(@NonNull RequestBody requestBody, int communicationType);

    }


    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取开锁记录
         *
         * @param pageNo：开始页号（1,2,……）
         * @param pageSize：每页记录个数（如10，20, …）
         */
        public abstract void getRecordList(@NonNull String lockBodyId, int pageNo, int pageSize);

        //远程读取开锁记录

        /**
         * 远程读取开锁记录
         *
         * @param lockBodyId
         * @param beginPos
         * @param recordCount
         */
        public abstract void readRecord(@NonNull String lockBodyId, int communicationType, int beginPos, int recordCount);
    }

}
