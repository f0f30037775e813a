/*
 * Presenter for LockUserContract that keeps only a TAG constant. Its onStart registers nothing and
 * does nothing.
 */
package com.alneren.ailockphone.ui.lockUser.presenter;

import com.alneren.ailockphone.ui.lockUser.contract.LockUserContract;

public class LockUserPresenter extends LockUserContract.Presenter {
    private static final String TAG = "com.alneren.ailockphone.ui.lockUser.presenter.LockUserPresenter";

    @Override
    public void onStart() {

    }
}
