/*
 * Reads the "title" and "like" extras from the launching intent. The title fills the toolbar, and
 * the address is loaded in a WebView that is built in code and added to the root layout. The
 * toolbar's back icon finishes the screen, and its right-hand icon and text are hidden. onDestroy
 * destroys the WebView.
 */
package com.alneren.ailockphone.ui.webView;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.alneren.ailockphone.databinding.ActivityAgentWebBinding;
import com.alraren.common.base.BaseActivity;
import com.alraren.common.base.BaseModel;
import com.alraren.common.base.BasePresenter;

/**
 * Shows a web page: the extra "title" in the toolbar, the page at the address in the extra
 * "like" below it.
 */
public class AgentWebActivity extends BaseActivity<BasePresenter, BaseModel, ActivityAgentWebBinding> {

    private WebView webView;

    @Override
    protected ActivityAgentWebBinding getViewBinding() {
        return ActivityAgentWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        mBinding.toolbar.tvTitle.setText(getIntent().getStringExtra("title"));
        mBinding.toolbar.ivBack.setOnClickListener(v -> finish());
        mBinding.toolbar.ivRight.setVisibility(View.GONE);
        mBinding.toolbar.tvRight.setVisibility(View.GONE);
        // Built with this activity as its context and added to the root so it fills the remaining
        // space.
        webView = new WebView(this);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        mBinding.root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("like"));
    }

    @Override
    protected void onDestroy() {
        // Null only if initView never ran; destroy frees the view's resources before the activity
        // goes.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
