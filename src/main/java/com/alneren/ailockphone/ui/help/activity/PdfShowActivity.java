/*
 * Displays a remote PDF whose URL arrives in the pdfUrl intent extra. initView creates a
 * RemotePDFViewPager with this activity as its download listener. When the download succeeds,
 * onSuccess attaches a PDFPagerAdapter and places the pager into the remotePdfRoot container. A
 * missing or blank URL shows a toast and closes the screen instead.
 */
package com.alneren.ailockphone.ui.help.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.databinding.ActivityPdfShowBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import toast.ToastUtil;

import app.util.HexUtils;

import statusbar.StatusBarUtil;

public class PdfShowActivity extends BaseActivity<BasePresenter, BaseModel, ActivityPdfShowBinding> implements DownloadFile.Listener {

    /**
     * Created in showPDFView, but only added to the layout after the download succeeds.
     */
    private RemotePDFViewPager remotePDFViewPager;

    @Override
    protected ActivityPdfShowBinding getViewBinding() {
        return ActivityPdfShowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getString(R.string.my_help));
        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setOnIvLeftClickListener(v -> {
            finish();
        });
        String pdfUrl = getIntent().getStringExtra("pdfUrl");
        if (HexUtils.isNotBlank(pdfUrl)) {
            showPDFView(pdfUrl);
        } else {
            ToastUtil.show("产品帮助不存在");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is built from the file name extracted from the downloaded URL;
        // destinationPath is not used here.
        PDFPagerAdapter adapter = new PDFPagerAdapter(this,
                es.voghdev.pdfviewpager.library.util.FileUtil.extractFileNameFromURL(
                        url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    protected void showPDFView(String pdfUrl) {
        remotePDFViewPager = new RemotePDFViewPager(this, pdfUrl, this);
        // A fixed view id is set because the pager is built in code rather than inflated from the
        // layout.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    public void updateLayout() {
        // Existing children of the container are removed first, so the pager replaces whatever was
        // shown. It is then added filling the width, with its height wrapped to content.
        mBinding.remotePdfRoot.removeAllViewsInLayout();
        mBinding.remotePdfRoot.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
