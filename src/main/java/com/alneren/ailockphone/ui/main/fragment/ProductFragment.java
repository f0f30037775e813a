/*
 * Runs the product tab: a looping banner gallery, a category spinner and a paged, pull-to-refresh
 * product grid, all fed by ProductFragmentPresenter, whose callbacks land in the show* methods.
 * Requests start from initView, the spinner, the list's refresh and load listeners, and the retry
 * tap on the empty view. Before each product request the caller stores mShowType, and
 * showProductList reads it back to decide whether results replace or extend mProductList. mPage
 * holds the next page to ask for and is reset to 1 by refresh. mCategoryList and the spinner item
 * list are kept in the same order, so a spinner position indexes straight into the categories.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alraren.common.base.BaseFragment;
import com.alraren.gallery.ScaleGalleryTransformer;
import com.alraren.gallery.ViewPagerAdapter;
import com.alraren.gallery.roundedimageview.RoundedIV;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.google.gson.Gson;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.BannerInfo;
import com.alneren.ailockphone.api.bean.GetBannerRes;
import com.alneren.ailockphone.api.bean.GetProductCategoryListRes;
import com.alneren.ailockphone.api.bean.GetProductListPa;
import com.alneren.ailockphone.api.bean.GetProductListRes;
import com.alneren.ailockphone.api.bean.ProductCategoryListItemInfo;
import com.alneren.ailockphone.api.bean.ProductListItemInfo;
import com.alneren.ailockphone.databinding.FragmentProductBinding;
import com.alneren.ailockphone.ui.loginRegister.activity.LoginRegisterActivity;
import com.alneren.ailockphone.ui.main.contract.ProductFragmentContract;
import com.alneren.ailockphone.ui.main.model.ProductFragmentModel;
import com.alneren.ailockphone.ui.main.presenter.ProductFragmentPresenter;
import com.alneren.ailockphone.ui.productDetail.activity.ProductDetailActivity;
import com.zhy.autolayout.AutoRelativeLayout;

import logging.LogUtil;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import spinner.CategorySpinnerAdapter;
import spinner.CategorySpinnerItem;

import app.util.ImageLoader;

import statusbar.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ProductFragment extends BaseFragment<ProductFragmentPresenter, ProductFragmentModel, FragmentProductBinding> implements ProductFragmentContract.View {

    private static final String TAG = ProductFragment.class.getName();

    /**
     * Tells how a product response is merged: DEFAULT and REFRESH replace the list, and MORE
     * appends to it. On failure each mode gets its own handling in showProductList.
     */
    private static final int SHOW_TYPE_DEFAULT = 0;
    private static final int SHOW_TYPE_REFRESH = 1;
    private static final int SHOW_TYPE_MORE = 2;

    /**
     * Category id sent with every product request; 0 is the unfiltered entry that initSpinner puts
     * at the head of mCategoryList.
     */
    private Long selectedCategoryId;
    private CategorySpinnerAdapter mSpinnerAdapter;
    private ArrayList<CategorySpinnerItem> mSpinnerItemList;
    /**
     * Chooses what the empty view's retry tap reloads: the category list while this is false, the
     * product list once categories have loaded.
     */
    private boolean mIsGetCategoryListSucceed;

    /**
     * Selectors for setEmpty: the banner area or the product list area.
     */
    private static final int EMPTY_GALLERY = 1;
    private static final int EMPTY_LOCK_LIST = 2;

    private int mShowType = SHOW_TYPE_DEFAULT;
    /**
     * Page number of the next product request; it starts at 1 and advances after each successful
     * page.
     */
    private int mPage = 1;
    private ArrayList<ProductListItemInfo> mProductList;
    private ArrayList<ProductCategoryListItemInfo> mCategoryList;

    @Override
    protected void initView() {
        // 沉浸式状态栏
        StatusBarUtil.applyStatusBar(getActivity(), true);

        // 初始化 Title
        mBinding.autoRlTop.setVisibility(View.VISIBLE);
        mBinding.ntb.setTitleText(getString(R.string.shopping_top_title));
        mBinding.ntb.setIvLeftVisibility(false);
        mBinding.ntb.setIvRightVisibility(false);

        setClickEvent();

        // The list and spinner are built before the requests below, because the responses fill
        // mProductList and mCategoryList.
        initProductList();
        initSpinner();

        refreshBanner();
        // No product request is made directly here; products load from the spinner listener,
        // pull-to-refresh, load-more or the empty-view retry.
        refreshProductCategoryList();
    }

    @Override
    protected FragmentProductBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentProductBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPresenter() {
        // Binds this fragment as the view and mModel as the model so presenter results reach the
        // show* methods.
        mPresenter.setVM(this, (mModel));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //重新设置沉浸式状态栏
            StatusBarUtil.applyStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initProductList() {
        mProductList = new ArrayList<>();

        mBinding.rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
        // Each row binds one ProductListItemInfo; the container, the name block and the icon all
        // open the detail screen for that item.
        mBinding.rcv.setAdapter(new SimpleAdapter(getContext(), mProductList, R.layout.item_product_list) {

            @Override
            protected void bindItem(ViewHolder holder, Object o) {
                bindProductItem(holder, (ProductListItemInfo) o);
            }

            protected void bindProductItem(ViewHolder holder, ProductListItemInfo info) {
                ViewGroup.MarginLayoutParams cardViewLp = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
                holder.getConvertView().setLayoutParams(cardViewLp);

                AutoRelativeLayout autoRl = (AutoRelativeLayout) holder.getView(R.id.autoRl_lock);
                autoRl.setOnClickListener(v -> {
                    openProductDetail(info, v);
                });

                autoRl = (AutoRelativeLayout) holder.getView(R.id.autoRl_lock_name);
                autoRl.setOnClickListener(v -> {
                    openProductDetail(info, v);
                });

                ImageView imageView = (ImageView) holder.getView(R.id.iv_lock_icon);
                ImageLoader.loadImageUrl(context, imageView, info.getPic());
                imageView.setOnClickListener(v -> {
                    openProductDetail(info, v);
                });

                TextView textView = (TextView) holder.getView(R.id.tv_lock_name);
                textView.setText(info.getShortName());

                textView = (TextView) holder.getView(R.id.tv_lock_describe);
                textView.setText(info.getDescription());
            }

            private void openProductDetail(ProductListItemInfo info, View view) {
                ProductDetailActivity.startAction(ProductFragment.this.getContext(), info);
            }
        });

        mBinding.rcv.setOnRefreshListener(() -> {
            // The refresh is posted one second later, then restarts from page 1 in
            // SHOW_TYPE_REFRESH mode.
            new Handler().postDelayed(() -> refresh(SHOW_TYPE_REFRESH), 1000);
        });

        mBinding.rcv.setOnLoadListener(pageNumber -> {
            // The listener's pageNumber is not used; the page comes from mPage, which
            // showProductList advanced after the previous successful load. mShowType is set to
            // MORE so the response is appended.
            GetProductListPa dataPa = new GetProductListPa();
            dataPa.categoryId = selectedCategoryId;
            dataPa.orgCode = "org001";
            dataPa.pageNo = mPage;
            dataPa.pageSize = 10;
            mShowType = SHOW_TYPE_MORE;
            mPresenter.getProductList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(dataPa)));
        });
    }

    private void initSpinner() {
        mIsGetCategoryListSucceed = false;
        // Id 0 with the label 不限 becomes position 0 of both lists, so the spinner starts
        // unfiltered.
        selectedCategoryId = 0L;
        mSpinnerItemList = new ArrayList<>();

        mCategoryList = new ArrayList<>();
        ProductCategoryListItemInfo defInfo = new ProductCategoryListItemInfo();
        defInfo.id = selectedCategoryId;
        defInfo.name = "不限";
        mCategoryList.add(defInfo);

        mSpinnerAdapter = new CategorySpinnerAdapter(getContext(), mSpinnerItemList);
        mBinding.spinnerProduct.setAdapter(mSpinnerAdapter);
        mBinding.spinnerProduct.setOnItemSelectedListener(new SpinnerItemSelectedListener());
    }

    class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position maps straight into mCategoryList, which relies on showCategoryList
            // building the spinner items in that same order.
            selectedCategoryId = mCategoryList.get(position).id;
            refreshProductList();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private void refresh(int showType) {
        // Resets paging and re-enables load-more before asking for page 1 of the selected
        // category. The page size of 10 is also the threshold setProductList uses to detect the
        // last page.
        mShowType = showType;
        mPage = 1;
        mBinding.rcv.setNoMore(false);

        GetProductListPa dataPa = new GetProductListPa();
        dataPa.categoryId = selectedCategoryId;
        dataPa.orgCode = "org001";
        dataPa.pageNo = mPage;
        dataPa.pageSize = 10;
        mPresenter.getProductList(RequestBody.create(MediaType.parse("application/json;"), new Gson().toJson(dataPa)));
    }

    private void refreshBanner() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", BannerInfo.Type.PRODUCT.value);
        map.put("orgCode", "org001");

        mPresenter.getBannerList(map);
    }

    private void refreshProductCategoryList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgCode", "org001");

        mPresenter.getProductCategoryList(map);
    }

    private void refreshProductList() {
        refresh(SHOW_TYPE_DEFAULT);
    }

    private void setClickEvent() {
        // Tapping the banner placeholder retries the banner request.
        mBinding.ivEmptyBanner.setOnClickListener(v -> refreshBanner());

        mBinding.emptyAutoRl.setOnClickListener(v -> {
            if (mIsGetCategoryListSucceed) {
                refreshProductList();
            } else {
                refreshProductCategoryList();
            }
        });
    }

    /**
     * Shortcut for the non-error case: showEmptyView true shows the placeholder with the no-data
     * text, and false shows the real content.
     */
    private void setEmpty(int what, boolean showEmptyView) {
        setEmpty(what, false, showEmptyView, null);
    }

    private void setEmpty(int what, boolean isError, boolean showEmptyView, String errorMsg) {
        switch (what) {
            case EMPTY_LOCK_LIST:
                mBinding.rcv.setVisibility(View.VISIBLE);
                // Error and empty both replace the list with emptyAutoRl. Only the message
                // differs: the server message for errors and a no-data string otherwise.
                if (isError || showEmptyView) {
                    mBinding.emptyAutoRl.setVisibility(View.VISIBLE);
                    mBinding.rcv.setVisibility(View.GONE);

                    mBinding.tvEmptyTitleMsg.setText(R.string.empty_title);

                    if (isError) {
                        mBinding.tvEmptyErrorMsg.setText(errorMsg);
                    } else {
                        mBinding.tvEmptyErrorMsg.setText(R.string.empty_no_data);
                    }

                } else {
                    mBinding.emptyAutoRl.setVisibility(View.GONE);
                    mBinding.rcv.setVisibility(View.VISIBLE);
                }
                break;

            case EMPTY_GALLERY:
                if (isError) {
                    mBinding.ivEmptyBanner.setVisibility(View.VISIBLE);
                    mBinding.galleryViewPager.setVisibility(View.GONE);
                } else if (showEmptyView) {
                    mBinding.ivEmptyBanner.setVisibility(View.VISIBLE);
                    mBinding.galleryViewPager.setVisibility(View.GONE);
                } else {
                    mBinding.ivEmptyBanner.setVisibility(View.GONE);
                    mBinding.galleryViewPager.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void setGalleryViewPager(List<String> imgs) {
        List<View> views = new ArrayList<>();

        // Null or empty input leaves views empty, so the adapter gets no pages.
        if (null == imgs || 0 == imgs.size()) {
        } else {
            // 首尾各补一张，用于循环滑动
            if (imgs.size() > 1) {
                // Pads both ends for wraparound by changing imgs itself: [A, B, C] becomes [C, A,
                // B, C], and then, since index 1 is now A, [C, A, B, C, A].
                imgs.add(0, imgs.get(imgs.size() - 1));
                imgs.add(imgs.get(1));
            }

            for (String url : imgs) {
                AutoRelativeLayout autoRelativeLayout = (AutoRelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_gallery, mBinding.galleryViewPager, false);
                RoundedIV roundedImageView = autoRelativeLayout.findViewById(R.id.roundedImageView);
                ImageLoader.loadImageUrl(getContext(), roundedImageView, url);
                roundedImageView.setOnClickListener(v -> {

                });
                views.add(autoRelativeLayout);
            }
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(views, (v, pos) -> {
            LogUtil.debug(TAG, "ViewPagerAdapter Clicked", pos);
        });
        mBinding.galleryViewPager.setAdapter(adapter);

        // With padding, position 1 is the first real image; a single image has no padding and sits
        // at 0.
        if (views.size() > 1) {
            mBinding.galleryViewPager.setCurrentPosition(1);
        } else {
            mBinding.galleryViewPager.setCurrentPosition(0);
        }

        adapter.notifyDataSetChanged();
        mBinding.galleryViewPager.setPageMargin(5);
        mBinding.galleryViewPager.setOffscreenPageLimit(3);
        mBinding.galleryViewPager.setPageTransformer(true, new ScaleGalleryTransformer());
        // Auto-scroll interval of 4 seconds, given in milliseconds.
        mBinding.galleryViewPager.setDuration(4 * 1000);
        mBinding.galleryViewPager.startAutoScroll();
        mBinding.galleryViewPager.setSliderTransformDuration(1500, null);
    }

    private void setProductList(List<ProductListItemInfo> pdList, int isAdd) {
        switch (isAdd) {
            case SHOW_TYPE_DEFAULT:
            case SHOW_TYPE_REFRESH:
                mProductList.clear();
                mProductList.addAll(pdList);
                mBinding.rcv.refreshComplete();
                // A page shorter than the requested size of 10 counts as the last one; for
                // example, 7 items turns load-more off.
                mBinding.rcv.setNoMore(pdList.size() < 10);
                break;

            case SHOW_TYPE_MORE:
                // An empty extra page only switches load-more off and leaves the current items in
                // place.
                if (0 == pdList.size()) {
                    mBinding.rcv.setNoMore(true);
                } else {
                    mProductList.addAll(pdList);
                    mBinding.rcv.loadMoreComplete(pdList.size());
                    mBinding.rcv.setNoMore(pdList.size() < 10);
                }
                break;
        }
    }

    @Override
    public void forbidden(String errorMsg) {
        // Finishes the host activity before opening the login screen.
        requireActivity().finish();
        LoginRegisterActivity.startAction(getContext());
    }

    @Override
    public void showBannerList(GetBannerRes res) {
        List<String> imgs = new ArrayList<>();
        if (res.success()) {
            // An empty but successful banner result shows the placeholder, and a failure does the
            // same through the error branch below.
            if (0 == res.data.size()) {
                setEmpty(EMPTY_GALLERY, true);
            } else {
                for (BannerInfo bi : res.data) {
                    imgs.add(bi.picUrl);
                }

                setEmpty(EMPTY_GALLERY, false);
                setGalleryViewPager(imgs);
            }
        } else {
            setEmpty(EMPTY_GALLERY, true, false, res.codeMsg());
        }
    }

    @Override
    public void showCategoryList(GetProductCategoryListRes res) {
        // Records the outcome so the empty view's retry tap knows whether categories still need
        // loading.
        mIsGetCategoryListSucceed = res.success();

        if (res.success()) {
            ArrayList<CategorySpinnerItem> newItem = new ArrayList<>();
            // Server categories follow the default entry. Each spinner item is keyed by its
            // position as a string, so index 0 is the default and index n is mCategoryList.get(n).
            mCategoryList.addAll(res.data);
            int position = 0;
            for (ProductCategoryListItemInfo cli : mCategoryList) {
                newItem.add(new CategorySpinnerItem(String.valueOf(position++), cli.name));
            }

            if (newItem.size() > 0) {
                mSpinnerItemList.addAll(newItem);
                mSpinnerAdapter.notifyDataSetChanged();
            }

            mBinding.spinnerProduct.setSelection(0);
        } else {
            // On failure the category error message is wrapped in a product-list response and
            // passed to showProductList, reusing its toast and empty-view handling.
            GetProductListRes res2 = new GetProductListRes();
            res.setCode(404);
            res2.setMsg(res.codeMsg());
            showProductList(res2);
        }
    }

    @Override
    public void showProductList(GetProductListRes res) {
        if (res.success()) {
            // An empty first page shows the no-data view, but an empty load-more page goes on to
            // setProductList, which turns load-more off. mPage advances in that branch either way.
            if (0 == res.data.size() && SHOW_TYPE_MORE != mShowType) {
                setEmpty(EMPTY_LOCK_LIST, true);
            } else {
                setEmpty(EMPTY_LOCK_LIST, false);
                setProductList(res.data, mShowType);
                mPage++;
            }
        } else {
            showErrorMsg(res.codeMsg());

            // On failure, refresh and load-more only stop their list animations and keep the
            // current items, while a default load replaces the list with the error view.
            switch (mShowType) {
                case SHOW_TYPE_REFRESH:
                    mBinding.rcv.refreshComplete();
                    break;

                case SHOW_TYPE_MORE:
                    mBinding.rcv.loadMoreComplete(0);
                    break;

                case SHOW_TYPE_DEFAULT:
                    setEmpty(EMPTY_LOCK_LIST, true, false, res.codeMsg());
                    break;
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String content) {
    }

    @Override
    public void stopLoading() {
    }
}
