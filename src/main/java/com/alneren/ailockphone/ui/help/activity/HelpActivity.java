/*
 * Shows the help screen. On start it asks the presenter for help entries, then splits the returned
 * entries into a manual list and a video list, each backing its own RecyclerView. Tapping a manual
 * opens PdfShowActivity with the entry's attachment URL under the pdfUrl extra. Tapping a video
 * opens ProductVideoActivity with that URL. The lists are owned here and shared by reference with
 * the adapters, so the result callback only fills them and asks the adapters to redraw.
 */
package com.alneren.ailockphone.ui.help.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraren.common.base.BaseActivity;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.HelpInfo;
import com.alneren.ailockphone.api.bean.HelpRes;
import com.alneren.ailockphone.databinding.ActivityHelpBinding;
import com.alneren.ailockphone.ui.help.adapter.HelpPdfAdapter;
import com.alneren.ailockphone.ui.help.adapter.HelpVideoAdapter;
import com.alneren.ailockphone.ui.help.contract.HelpContract;
import com.alneren.ailockphone.ui.help.model.HelpModel;
import com.alneren.ailockphone.ui.help.presenter.HelpPresenter;
import com.alneren.ailockphone.ui.productDetail.activity.ProductVideoActivity;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import statusbar.StatusBarUtil;

/**
 * @Description 帮助
 */

public class HelpActivity extends BaseActivity<HelpPresenter, HelpModel, ActivityHelpBinding> implements HelpContract.View {

    private HelpPdfAdapter helpPdfAdapter;
    private HelpVideoAdapter helpVideoAdapter;
    /**
     * The backing lists are final and created once, because the adapters keep these exact
     * instances; replacing them would leave the adapters showing the old lists.
     */
    private final List<HelpInfo> pdfList = new ArrayList<>();
    private final List<HelpInfo> videoList = new ArrayList<>();

    private void initRecyclerView() {
        //说明书
        helpPdfAdapter = new HelpPdfAdapter(this, R.layout.item_help_pdf, pdfList);
        // The click position indexes pdfList directly, which matches because the adapter renders
        // that same list in order.
        helpPdfAdapter.setOnItemClickListener((mAdapter, view, position) -> {
            Intent intent = new Intent(this, PdfShowActivity.class);
            intent.putExtra("pdfUrl", pdfList.get(position).getAttachUrl());
            startActivity(intent);
        });
        mBinding.rvInstructions.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvInstructions.setAdapter(helpPdfAdapter);
        helpPdfAdapter.notifyDataSetChanged();

        //视频教程
        helpVideoAdapter = new HelpVideoAdapter(this, R.layout.item_help_video, videoList);
        helpVideoAdapter.setOnItemClickListener((mAdapter, view, position) -> {
            ProductVideoActivity.startAction(this, videoList.get(position).getAttachUrl());
        });
        // Videos are laid out two per row in a vertical grid.
        mBinding.rvHelpVideo.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mBinding.rvHelpVideo.setAdapter(helpVideoAdapter);
        helpVideoAdapter.notifyDataSetChanged();
    }

    @Override
    protected ActivityHelpBinding getViewBinding() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, HelpActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取帮助说明返回结果
     */
    @Override
    public void getHelpListRes(HelpRes res) {
        // A failed reply shows its codeMsg() as a toast. A successful reply with null data shows a
        // no-information toast and leaves both lists unchanged.
        if (res.success()) {
            if(res.data == null){
                ToastUtil.show("暂无信息！");
            } else {
                // Each entry is sorted by attachType: 0 goes to the manual list, 1 to the video
                // list, and any other value is dropped. Entries are appended without clearing what
                // the lists already hold.
                for (int i = 0;i < res.data.size();i++){
                    if(res.data.get(i).getAttachType() == 0){
                        pdfList.add(res.data.get(i));
                    }
                    if(res.data.get(i).getAttachType() == 1){
                        videoList.add(res.data.get(i));
                    }
                }
                helpPdfAdapter.notifyDataSetChanged();
                helpVideoAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.show(res.codeMsg());
        }
    }

    @Override
    public void forbidden(String msg) {

    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void initPresenter() {
        // Hands this activity as the View, along with mModel, to the presenter so its results come
        // back through getHelpListRes.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this,true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(mContext.getString(R.string.my_help));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> {
            finish();
        });

        // 初始化数据
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgCode", "org001");
        mPresenter.getHelpList(map);
        initRecyclerView();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
