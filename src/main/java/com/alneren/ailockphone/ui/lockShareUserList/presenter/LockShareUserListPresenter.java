/*
 * Loads the shared-user list by subscribing to the model's Observable and routing each outcome to
 * the view. A success passes the server response through unchanged. A failure is turned into a
 * response object, so the view handles both through getShareUserListRes. A forbidden result goes
 * to View.forbidden. mModel and mView are cast and used without checks, so both must be set before
 * getShareUserList runs.
 */
package com.alneren.ailockphone.ui.lockShareUserList.presenter;

import com.alneren.ailockphone.api.bean.GetLockShareUserListRes;
import com.alneren.ailockphone.ui.lockShareUserList.contract.LockShareUserListContract;

import baserx.RxSubscriber;

import okhttp3.RequestBody;

public class LockShareUserListPresenter extends LockShareUserListContract.Presenter {
    private static final String TAG = LockShareUserListPresenter.class.getName();

    @Override
    public void getShareUserList(RequestBody body) {
        // The subscription is registered with mRxManager rather than kept in a field.
        mRxManager.add(((LockShareUserListContract.Model) mModel).getShareUserList(body)
                .subscribe(new RxSubscriber<GetLockShareUserListRes>(mContext, false) {


                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    protected void onForbidden(String msg) {

                        ((LockShareUserListContract.View) mView).forbidden(msg);

                    }

                    // A failure message such as "timeout" reaches the view as a response with code
                    // 404 and msg "timeout", which is how the view tells it apart from a server
                    // result.
                    @Override
                    protected void onFailure(String msg) {
                        GetLockShareUserListRes rs = new GetLockShareUserListRes();
                        rs.setCode(404);
                        rs.setMsg(msg);
                        ((LockShareUserListContract.View) mView).getShareUserListRes(rs);
                    }

                    @Override
                    protected void onResult(Object object) {
                        // The cast assumes the subscriber delivers a GetLockShareUserListRes; any
                        // other type throws ClassCastException.
                        GetLockShareUserListRes o = (GetLockShareUserListRes)object;
                        showShareUserList(o);
                    }

                    protected void showShareUserList(GetLockShareUserListRes object) {
                        ((LockShareUserListContract.View) mView).getShareUserListRes(object);
                    }
                }));
    }

    /**
     * Nothing is loaded on start; the list is fetched only when getShareUserList is called.
     */
    @Override
    public void onStart() {

    }
}
