/*
 * Hosts three tab fragments in R.id.content, tagged "lock", "product" and "my". Each menu row's
 * click goes through showTab, which hides the shown tab and then shows or adds the chosen one, so
 * a tab keeps its state across switches. initView wires the menus, opens the lock tab and asks the
 * presenter for the version. The answer arrives in getVersionRes and may open the download dialog.
 * onActivityResult reloads the lock tab when its child screens return, and forbidden sends the
 * user back to sign-in.
 */
package com.alneren.ailockphone.ui.main.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.DownloadManager;
import com.alneren.ailockphone.api.bean.GetVersionRes;
import com.alneren.ailockphone.databinding.ActivityMainBinding;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.main.contract.MainContract;
import com.alneren.ailockphone.ui.main.dialog.UpdateDialog;
import com.alneren.ailockphone.ui.main.fragment.LockFragment;
import com.alneren.ailockphone.ui.main.fragment.MyFragment;
import com.alneren.ailockphone.ui.main.fragment.ProductFragment;
import com.alneren.ailockphone.ui.main.model.MainModel;
import com.alneren.ailockphone.ui.main.presenter.MainPresenter;
import com.alneren.ailockphone.util.AppUtils;
import com.alraren.common.base.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;

import butterknife.ButterKnife;

/**
 * Main screen after sign-in: the bottom menu switches between the app's tabs, which are shown and
 * hidden rather than rebuilt. On start it checks for a newer app version and offers its download.
 */
public class MainActivity extends BaseActivity<MainPresenter, MainModel, ActivityMainBinding> implements MainContract.View {

    /**
     * True while a door is being opened from a doorbell call.
     */
    public static boolean isOpening;

    /**
     * Menu rows; each is selected only while its own tab is shown.
     */
    AutoLinearLayout menu_model;
    AutoLinearLayout menu_product;
    AutoLinearLayout menu_my;

    /**
     * The tab shown last. It is null until the first showTab call, including after the activity is
     * recreated, when the fragment manager may already hold restored tabs.
     */
    private Fragment currentTab;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity, such as the
     * application context.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; getVersion in initView goes through that
        // presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Initialised before the version check below, whose answer may open the download dialog.
        DownloadManager.init(getApplicationContext());
        menu_model.setOnClickListener(v -> showTab("lock", menu_model));
        menu_product.setOnClickListener(v -> showTab("product", menu_product));
        menu_my.setOnClickListener(v -> showTab("my", menu_my));
        // The lock tab is shown first; currentTab is still null here, so showTab also hides any
        // tabs restored by the fragment manager.
        showTab("lock", menu_model);
        // Sends the installed version code; the answer comes back through getVersionRes.
        mPresenter.getVersion(AppUtils.getAppVersionCode());
    }

    private void showTab(String tag, AutoLinearLayout menu) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment tab = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentTab != null) {
            transaction.hide(currentTab);
        } else {
            // With no current tab, the fragment manager may still hold all three tabs restored and
            // visible. Every one except the target is hidden, so only one tab shows.
            for (String t : new String[]{"lock", "product", "my"}) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag(t);
                if (restored != null && restored != tab) {
                    transaction.hide(restored);
                }
            }
        }
        // A tab is built only the first time it is asked for. After that it is only shown again,
        // keeping its views and state.
        if (tab == null) {
            tab = newTab(tag);
            transaction.add(R.id.content, tab, tag);
        } else {
            transaction.show(tab);
        }
        // commit runs the transaction later on the main thread. currentTab is set right away, so
        // the next click hides this tab even if the transaction has not run yet.
        transaction.commit();
        currentTab = tab;
        // Example: showTab("my", menu_my) selects menu_my and clears the other two rows.
        menu_model.setSelected(menu == menu_model);
        menu_product.setSelected(menu == menu_product);
        menu_my.setSelected(menu == menu_my);
    }

    private Fragment newTab(String tag) {
        if ("lock".equals(tag)) {
            return new LockFragment();
        }
        // Any tag other than "lock" and "product" gives a MyFragment.
        return "product".equals(tag) ? new ProductFragment() : new MyFragment();
    }

    /**
     * Back from adding a lock (2001, 2003) or from a lock's detail (2002): the lock tab reloads its
     * list, whatever the result (the add screens finish without setting one).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Looked up by tag rather than kept in a field, so the instance restored after recreation
        // is found. If the lock tab was never added, nothing reloads.
        Fragment lockTab = getSupportFragmentManager().findFragmentByTag("lock");
        if (requestCode >= 2001 && requestCode <= 2003 && lockTab != null) {
            ((LockFragment) lockTab).refreshLockList();
        }
    }

    @Override
    public void getVersionRes(GetVersionRes getVersionRes) {
        // The dialog opens only on a successful answer with isUpdate equal to 1; any other value
        // shows nothing.
        if (getVersionRes.success() && getVersionRes.getData().getIsUpdate() == 1) {
            new UpdateDialog(this, getVersionRes.getData().getNewVersionInfo().getApkUrl(), false).show();
        }
    }

    @Override
    public void forbidden(String msg) {
        // This screen closes and sign-in opens; msg is not used.
        finish();
        LoginRegisterActivity.startAction(this);
    }

    /**
     * Loading and error callbacks do nothing on this screen.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }
}
