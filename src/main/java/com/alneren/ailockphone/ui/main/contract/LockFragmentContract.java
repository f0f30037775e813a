/*
 * Defines the model, view and presenter roles for the lock fragment. The model returns Observables
 * for the banner list, built from a map of query parameters, and for the lock list, built from a
 * request body. The view receives these through showBannerList and showLockList. The presenter
 * also exposes connectBle, which returns a ConnectBle for a WiseBluetoothLe, a MAC string, a type
 * and a connect flag, and the view's bleConnectResult takes an integer result code.
 */
package com.alneren.ailockphone.ui.main.contract;

import androidx.annotation.NonNull;

import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.agreement.ble.ConnectBle;
import com.alneren.ailockphone.agreement.ble.wise.WiseBluetoothLe;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetLockRes;

import java.util.HashMap;

import okhttp3.RequestBody;

import rx.Observable;

public interface LockFragmentContract {
    interface Model extends BaseModel {
        Observable<GetBannerRes> getBannerList(HashMap<String, Object> params);
        Observable<GetLockRes> getLockList(RequestBody body);
    }

    interface View {
        void showLoading(String msg);
        void stopLoading();
        void showErrorTip(String msg);
        void showErrorMsg(String msg);
        void forbidden(String msg);
        void bleConnectResult(int resultCode);
        void showBannerList(GetBannerRes res);
        void showLockList(GetLockRes res);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBannerList(HashMap<String, Object> params);
        public abstract void getLockList(RequestBody body);
        public abstract ConnectBle connectBle(@NonNull final WiseBluetoothLe bluetoothLe, String mac, int type, boolean connect);
    }
}
