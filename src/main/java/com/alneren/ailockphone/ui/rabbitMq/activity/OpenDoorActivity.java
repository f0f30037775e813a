package com.alneren.ailockphone.ui.rabbitMq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import b.c.a.a_2;

import butterknife.BindView;

import com.alraren.common.a.j;
import com.alraren.common.a.l;
import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseEntity;
import com.google.gson.e;
import com.umeng.message.PushAgent;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.NbOpenPa;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.rabbitMq.contract.OpenDoorContract;
import com.alneren.ailockphone.ui.rabbitMq.model.OpenDoorModel;
import com.alneren.ailockphone.ui.rabbitMq.presenter.OpenDoorPresenter;
import com.alneren.ailockphone.util.OtherUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Confirms a remote door open for one lock. The left button sends the request and the right one
 * dismisses the screen.
 */
public class OpenDoorActivity extends BaseActivity<OpenDoorPresenter, OpenDoorModel> implements OpenDoorContract.View {
    private static final String TAG = OpenDoorActivity.class.getName();

    @BindView(R.id.tv_left_button)
    TextView tv_left_button;
    @BindView(R.id.tv_right_button)
    TextView tv_right_button;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_message)
    TextView tv_message;

    String mLockBodyId;

    public static final String EXTRAS_NAME_LOCK_BODY_ID = "EXTRAS_NAME_LOCK_BODY_ID";
    public static final String EXTRAS_NAME_LOCK_NICK_NAME = "EXTRAS_NAME_LOCK_NICK_NAME";

    /**
     * Both extras are read back in initView. lockBodyId is later sent in the open request.
     */
    public static void startAction(Context context, String lockBodyId, String lockNickName) {
        Intent intent = new Intent(context, OpenDoorActivity.class);
        intent.putExtra(EXTRAS_NAME_LOCK_BODY_ID, lockBodyId);
        intent.putExtra(EXTRAS_NAME_LOCK_NICK_NAME, lockNickName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_door;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tv_left_button.setOnClickListener(this);
        tv_right_button.setOnClickListener(this);
        Intent intent = getIntent();
        mLockBodyId = intent.getStringExtra(EXTRAS_NAME_LOCK_BODY_ID);
        String lockNickName = intent.getStringExtra(EXTRAS_NAME_LOCK_NICK_NAME);
        // The title and message are replaced only when j.h(mLockBodyId) holds. Otherwise the
        // layout's own text stays.
        if (j.h(mLockBodyId)) {
            a_2.a(TAG, "后台推送开门");
            tv_title.setText("远程请求开门");
            tv_message.setText(lockNickName);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_left_button:
                // The dialog stays up until nbOpenDoorRes stops it.
                startProgressDialog();
                NbOpenPa nbOpenPa = new NbOpenPa();
                // memberId is sent as text, so the login id is converted first.
                nbOpenPa.memberId = String.valueOf(OtherUtil.getLoginUserId(this));
                nbOpenPa.lockBodyId = mLockBodyId;
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;"), new e().a(nbOpenPa));
                mPresenter.toNbOpenDoor(requestBody);
                break;
            case R.id.tv_right_button:
                // isOpening is cleared both here and in nbOpenDoorRes, so it is reset whichever
                // button ends the screen.
                MainActivity.isOpening = false;
                finish();
                break;
        }
    }

    public void showLoading(String title) {

    }

    public void stopLoading() {

    }

    public void showErrorTip(String msg) {

    }

    @Override
    public void forbidden(String alreadyForbidden) {

    }

    @Override
    public void nbOpenDoorRes(BaseEntity.BaseResBean nbOpenRes) {
        // The screen finishes whether or not the open succeeded. Only the toast text differs.
        stopProgressDialog();
        MainActivity.isOpening = false;
        if (nbOpenRes.success()){
            l.b("远程开门操作成功~");
        }else {
            l.b(nbOpenRes.msg);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports an app start to the Umeng push agent each time this screen is created.
        PushAgent.getInstance(this).onAppStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
