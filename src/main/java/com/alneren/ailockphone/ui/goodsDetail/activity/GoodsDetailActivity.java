/*
 * Displays one goods item. initView wires up the title bar and the list, then asks the presenter
 * for the detail using the id from the intent. The reply comes back through getGoodsDetailRes,
 * which fills in the texts and refills the image list the adapter shares. An expired login arrives
 * through forbidden.
 */
package com.alneren.ailockphone.ui.goodsDetail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alraren.common.base.BaseActivity;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.GetGoodsDetailRes;
import com.alneren.ailockphone.ui.goodsDetail.adapter.GoodsDetailImagesAdapter;
import com.alneren.ailockphone.ui.goodsDetail.contract.GoodsDetailContract;
import com.alneren.ailockphone.ui.goodsDetail.model.GoodsDetailModel;
import com.alneren.ailockphone.ui.goodsDetail.presenter.GoodsDetailPresenter;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;

import java.util.ArrayList;

import statusbar.StatusBarUtil;
import toast.ToastUtil;

/**
 * Shows one goods item of the shopping tab: its name, summary and pictures. ShoppingFragment
 * starts it with the goods id under MAIN_SHOPPING_TO_GOODS_ID, and the detail is fetched by that id.
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter, GoodsDetailModel, ViewBinding>
        implements GoodsDetailContract.View {

    private static final String EXTRAS_GOODS_ID = "MAIN_SHOPPING_TO_GOODS_ID";

    /**
     * The adapter holds this list; a reply replaces its contents in place.
     */
    private final ArrayList<String> mImages = new ArrayList<>();
    private GoodsDetailImagesAdapter mImagesAdapter;
    private TextView mTvGoodsName;
    private TextView mTvGoodsSummary;

    @Override
    protected ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_goods_detail, null);
        // ViewBinding has the single method getRoot, so a lambda that returns the inflated root
        // serves as the binding, and views are then found by id.
        return () -> root;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this, true);
        NormalTitleBar ntb = findViewById(R.id.ntb);
        ntb.setTitleText(getString(R.string.shopping_top_title));
        ntb.setIvLeftVisibility(true);
        ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        ntb.setOnIvLeftClickListener(v -> finish());

        mTvGoodsName = findViewById(R.id.tv_goods_name);
        mTvGoodsSummary = findViewById(R.id.tv_goods_mark);
        mImagesAdapter = new GoodsDetailImagesAdapter(this, R.layout.item_product_img, mImages);
        ((ListView) findViewById(R.id.list_view)).setAdapter(mImagesAdapter);

        // Runs last, after the views and the adapter exist, because the reply writes to them.
        mPresenter.getGoodsDetail(getIntent().getStringExtra(EXTRAS_GOODS_ID));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * A failed request arrives here too, as code 404 with the message.
     */
    @Override
    public void getGoodsDetailRes(GetGoodsDetailRes res) {
        // Needs both the success flag and non-null data. Otherwise the code message is toasted and
        // the screen keeps its previous contents.
        if (res.success() && res.data != null) {
            mTvGoodsName.setText(res.data.name);
            mTvGoodsSummary.setText(res.data.summary);
            // Clearing first drops the images of any earlier reply, and a null imgs list leaves
            // the list empty.
            mImages.clear();
            if (res.data.imgs != null) {
                mImages.addAll(res.data.imgs);
            }
            mImagesAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(res.codeMsg());
        }
    }

    /**
     * When the login has expired, this screen closes and the login screen opens.
     */
    @Override
    public void forbidden(String msg) {
        finish();
        // The screen is finished first, and the login screen is still started with this activity
        // as its Context.
        LoginRegisterActivity.startAction(this);
    }
}
