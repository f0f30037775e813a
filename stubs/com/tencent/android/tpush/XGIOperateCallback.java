/*
 * Stand-in for the Tencent push (TPNS) SDK: result callback of a push operation.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {

    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
