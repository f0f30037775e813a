/*
 * Shows one product: initView reads the product passed in the intent, fills its name and
 * description plus the organisation name and service phone from the stored login info, and asks
 * the presenter for the product's attachment list. The presenter's reply arrives in
 * getProductAttListRes. A non-empty list builds a looping, auto-scrolling gallery whose pages open
 * the video or picture screen, and loads the first type-3 attachment into a detail image. Failure
 * or an empty list shows an empty banner, and tapping it repeats the request. A forbidden reply
 * closes the screen and opens login.
 */
package com.alneren.ailockphone.ui.productDetail.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.util.ImageLoader;

import logging.LogUtil;

import com.bumptech.glide.Glide;
import com.alraren.common.base.BaseActivity;
import com.alraren.gallery.ScaleGalleryTransformer;
import com.alraren.gallery.ViewPagerAdapter;
import com.alraren.gallery.roundedimageview.RoundedIV;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.GetProductAttListPa;
import com.alneren.ailockphone.api.bean.GetProductAttListRes;
import com.alneren.ailockphone.api.bean.LoginResData;
import com.alneren.ailockphone.api.bean.ProductDetailImageInfo;
import com.alneren.ailockphone.api.bean.ProductListItemInfo;
import com.alneren.ailockphone.databinding.ActivityProductDetailBinding;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.productDetail.contract.ProductDetailContract;
import com.alneren.ailockphone.ui.productDetail.model.ProductDetailModel;
import com.alneren.ailockphone.ui.productDetail.presenter.ProductDetailPresenter;
import com.alneren.ailockphone.util.OtherUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter, ProductDetailModel
        , ActivityProductDetailBinding> implements ProductDetailContract.View {

    /**
     * Intent extra key written by startAction and read back in initView.
     */
    private static final String EXTRAS_PRODUCT_INFO = "EXTRAS_PRODUCT_INFO";

    private static final String TAG = ProductDetailActivity.class.getName();
    /**
     * Static, so it holds the id from the most recently initialised instance; refreshProductDetail
     * reads it for the first request and for every retry from the empty banner.
     */
    private static Long mProductId;

    @Override
    public void initPresenter() {
        // Wires this activity as the presenter's view together with the model, so replies reach
        // getProductAttListRes and forbidden.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        StatusBarUtil.setTransparent(this, true);
        mBinding.autoRlTop.setVisibility(View.VISIBLE);

        mBinding.ntb.setIvLeftVisibility(true);
        mBinding.ntb.setOnIvLeftClickListener(v -> finish());
        mBinding.ntb.setIvLeftImageResource(R.mipmap.common_nav_back);
        mBinding.ntb.setTitleText(getString(R.string.product_top_title));

        setOnClickListener();

        // Requires the extra put by startAction; the cast and getId assume a ProductListItemInfo
        // is present.
        ProductListItemInfo productListItemInfo = (ProductListItemInfo) getIntent().getSerializableExtra(EXTRAS_PRODUCT_INFO);
        mProductId = productListItemInfo.getId();

        mBinding.tvProductName.setText(productListItemInfo.getName());
        // Two full-width spaces indent the first line of the description.
        mBinding.tvProductDescription.setText("　　" + productListItemInfo.getDescription());

        LoginResData loginUseInfo = OtherUtil.getLoginUseInfo(this);

        // These values come from the stored login data; the number placed in tvTelephone is the
        // one the call button later dials.
        mBinding.tvOrgName.setText(loginUseInfo.orgName);
        mBinding.tvTelephone.setText(loginUseInfo.servicePhone);

        refreshProductDetail();
    }

    private void refreshProductDetail() {
        // Gson serialises the parameter object, which carries mProductId, into a JSON request
        // body; by default Gson leaves null fields out.
        GetProductAttListPa getProductAttListPa = new GetProductAttListPa();
        getProductAttListPa.productId = mProductId;
        mPresenter.getProductAttList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(getProductAttListPa)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void forbidden(String message) {
        // Closes this screen before opening login.
        finish();
        LoginRegisterActivity.startAction(this);
    }

    @Override
    protected ActivityProductDetailBinding getViewBinding() {
        return ActivityProductDetailBinding.inflate(getLayoutInflater());
    }

    public static void startAction(Context context, ProductListItemInfo productListItemInfo) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra(EXTRAS_PRODUCT_INFO, productListItemInfo);
        context.startActivity(intent);
    }

    private void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void getProductAttListRes(GetProductAttListRes getProductAttListRes) {
        LogUtil.log(TAG, "getProductAttListRes", getProductAttListRes);
        if (getProductAttListRes.success()) {
            // An empty list shows the no-data banner and returns, so neither the gallery nor the
            // detail image is set.
            if (getProductAttListRes.data.size() == 0) {
                setEmpty(false, true, null);
                return;
            } else {
                setEmpty(false, false, null);
            }
            // setGalleryViewPager inserts into this same list, so the loop below walks the padded
            // list; with more than one item, its first entry is the original last item.
            setGalleryViewPager(getProductAttListRes.data);

            for (int i = 0; i < getProductAttListRes.data.size(); i++) {
                // Loads the first attachment of type 3 with a loading thumbnail; the break stops
                // later type-3 items from replacing it.
                if (getProductAttListRes.data.get(i).type == 3) {
                    Glide.with(this)
                            .load(getProductAttListRes.data.get(i).attUrl)
                            .thumbnail(Glide.with(this).load(R.mipmap.icon_loading))
                            .into(mBinding.ivProductDetails);
                    break;
                }
            }
        } else {
            // A failed reply is shown twice, as a toast and in the error banner, with the same
            // codeMsg text.
            ToastUtil.show(getProductAttListRes.codeMsg());
            setEmpty(true, false, getProductAttListRes.codeMsg());
        }
    }

    /**
     * States are checked in this order: network error (banner with the given message), then no
     * data (banner with empty_no_data), otherwise banner hidden and gallery shown. If both flags
     * are true, isNetError wins.
     */
    private void setEmpty(boolean isNetError, boolean isNoData, String message) {
        if (isNetError) {
            mBinding.autoRlEmptyBanner.setVisibility(View.VISIBLE);
            mBinding.galleryViewPager.setVisibility(View.GONE);

            mBinding.tvEmptyBannerTitleMsg.setText(R.string.empty_title);
            mBinding.tvEmptyBannerErrorMsg.setText(message);
        } else if (isNoData) {
            mBinding.autoRlEmptyBanner.setVisibility(View.VISIBLE);
            mBinding.galleryViewPager.setVisibility(View.GONE);

            mBinding.tvEmptyBannerTitleMsg.setText(R.string.empty_title);
            mBinding.tvEmptyBannerErrorMsg.setText(R.string.empty_no_data);
        } else {
            mBinding.autoRlEmptyBanner.setVisibility(View.GONE);
            mBinding.galleryViewPager.setVisibility(View.VISIBLE);
        }
    }

    private void setOnClickListener() {
        // Tapping the banner repeats the attachment-list request with the same mProductId.
        mBinding.autoRlEmptyBanner.setOnClickListener(v -> refreshProductDetail());

        mBinding.autoRlProductCall.setOnClickListener(v -> {
        });
        mBinding.autoRLCall.setOnClickListener(v -> {

            // Dials whatever text tvTelephone shows, which is the servicePhone filled in initView.
            callPhone(mBinding.tvTelephone.getText().toString());
        });
    }

    private void setGalleryViewPager(List<ProductDetailImageInfo> data) {

        List<View> views = new ArrayList<>();

        if (data != null && data.size() != 0) {

            // Pad both ends so the gallery can loop: last item first, first item last
            if (data.size() > 1) {
                // Adding at index 0 first is why the tail copy uses get(1): [A,B,C] becomes
                // [C,A,B,C], then get(1) is A, giving [C,A,B,C,A]. A single item is left unpadded.
                data.add(0, data.get(data.size() - 1));
                data.add(data.get(1));
            }

            for (ProductDetailImageInfo datum : data){
                // The parent is passed only for layout params; with false, the adapter is left to
                // attach the page.
                AutoRelativeLayout autoRelativeLayout = (AutoRelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_gallery, mBinding.galleryViewPager, false);

                RoundedIV roundedImageView = autoRelativeLayout.findViewById(R.id.roundedImageView);

                ImageLoader.loadImageUrl(mContext, roundedImageView, datum.attUrl);

                roundedImageView.setOnClickListener(v -> {
                    // The VIDEO type opens the video screen and every other type opens the picture
                    // screen, both with the item's linkToUrl.
                    if (datum.type == ProductDetailImageInfo.Type.VIDEO.value){
                        ProductVideoActivity.startAction(this, datum.linkToUrl);
                    }else {
                        ProductPicActivity.startAction(this, datum.linkToUrl);
                    }
                });

                views.add(autoRelativeLayout);
            }
        }

        // The adapter's click callback is a no-op; page clicks are handled by each image's own
        // listener set above.
        ViewPagerAdapter adapter = new ViewPagerAdapter(views, (view, position) -> {

        });

        mBinding.galleryViewPager.setAdapter(adapter);
        // With padding, index 1 is the first real item; for example, [C,A,B,C,A] starts on A. A
        // single view starts at 0, and null or empty data gives an adapter with no pages.
        if (views.size() > 1){
            mBinding.galleryViewPager.setCurrentPosition(1);
        }else {
            mBinding.galleryViewPager.setCurrentPosition(0);
        }
        adapter.notifyDataSetChanged();

        mBinding.galleryViewPager.setPageMargin(5);

        //设置距离的ViewPager的多少个页面是设置这个属性的前提
        mBinding.galleryViewPager.setOffscreenPageLimit(3);

        ScaleGalleryTransformer transformer = new ScaleGalleryTransformer();
        mBinding.galleryViewPager.setPageTransformer(true, transformer);
        mBinding.galleryViewPager.setDuration(4000);
        // Auto-scroll starts only after the adapter, start position, margin and transformer are
        // all set.
        mBinding.galleryViewPager.startAutoScroll();

        // 设置切页动画时间
        mBinding.galleryViewPager.setSliderTransformDuration(1500, null);

    }
}
