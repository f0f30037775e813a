/*
 * Runs the shopping tab: a looping, auto-scrolling banner gallery above a paged goods list that
 * supports pull-to-refresh, each with its own empty/error panel. initView sets up the title bar
 * and the list, then asks the presenter for banners and the first goods page. Results come back
 * through showBannerList and showGoodsList, where showType (default, refresh or more) decides
 * whether rows replace or extend mGoodsListItemInfoList and which list indicator is closed. The
 * page counter is shared by the load-more listener and refresh, and refresh resets it. Tapping a
 * row's arrow opens the detail screen for that goods id, and a forbidden reply sends the user to
 * login.
 */
package com.alneren.ailockphone.ui.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.alraren.common.base.BaseFragment;
import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.gallery.GalleryViewPager;
import com.alraren.gallery.ScaleGalleryTransformer;
import com.alraren.gallery.ViewPagerAdapter;
import com.alraren.gallery.roundedimageview.RoundedIV;
import com.alraren.ptlrecyclerview.LayoutManager.PTLGridLayoutManager;
import com.alraren.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.alraren.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.alraren.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.alneren.ailockphone.R;
import com.alneren.ailockphone.api.bean.GetBannerForGoodsRes;
import com.alneren.ailockphone.api.bean.GetGoodsListPa;
import com.alneren.ailockphone.api.bean.GetGoodsRes;
import com.alneren.ailockphone.api.bean.GoodsListItemInfo;
import com.alneren.ailockphone.ui.goodsDetail.activity.GoodsDetailActivity;
import com.alneren.ailockphone.ui.login.activity.LoginActivity;
import com.alneren.ailockphone.ui.main.activity.MainActivity;
import com.alneren.ailockphone.ui.main.contract.ShoppingFragmentContract;
import com.alneren.ailockphone.ui.main.model.ShoppingFragmentModel;
import com.alneren.ailockphone.ui.main.presenter.ShoppingFragmentPresenter;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import app.util.ImageLoader;
import statusbar.StatusBarUtil;
import toast.ToastUtil;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public class ShoppingFragment extends BaseFragment<ShoppingFragmentPresenter, ShoppingFragmentModel, ViewBinding>
    implements ShoppingFragmentContract.View, View.OnClickListener {

  private static final String TAG = ShoppingFragment.class.getName();
  /**
   * Number of 10-item pages already requested: refresh sets it to 1 and each load-more raises it,
   * so the next load starts at index page*10.
   */
  private int page = 1;
  /**
   * 下拉刷新
   */
  public static final int SHOW_TYPE_REFRESH = 1;
  /**
   * 加载更多
   */
  public static final int SHOW_TYPE_MORE = 2;
  /**
   *默认值，用于initView（）中调用默认的刷新页面
   */
  public static final int SHOW_TYPE_DEFAULT = 0;

  NormalTitleBar ntb;
  PullToLoadRecyclerView rcv;

  /**
   * The list handed to the SimpleAdapter in initGoodsList; it is changed in place, never replaced,
   * so the adapter keeps reading the same instance.
   */
  private ArrayList<GoodsListItemInfo> mGoodsListItemInfoList;

  AutoRelativeLayout autoRl_top;

  AutoRelativeLayout empty_view_goods_list;
  TextView tv_empty_goods_error_msg;
  TextView tv_empty_goods_title_msg;

  AutoRelativeLayout mAutoRl_empty_banner;
  TextView mTv_empty_banner_error_msg;
  TextView mTv_empty_banner_title_msg;

  GalleryViewPager mGalleryViewPager;

  /**
   * Tags that tell setEmpty which panel to update: the banner gallery or the goods list.
   */
  private static final int EMPTY_GALLERY=1;
  private static final int EMPTY_LOCK_LIST=2;

  /**
   * Ignores msg: it opens the login screen and finishes the host activity.
   */
  @Override
  public void forbidden(String msg) {
    LoginActivity.startAction(getContext());
    getActivity().finish();
  }

  public ShoppingFragment() {
  }

  @Override
  protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    // The root is bound with ButterKnife, then returned through a lambda that serves as the
    // ViewBinding, whose only method returns that root.
    View root = inflater.inflate(R.layout.fragment_shopping, container, false);
    ButterKnife.bind(this, root);
    return () -> root;
  }

  @Override
  public void initPresenter() {
    ((ShoppingFragmentPresenter) mPresenter).setVM(this, mModel);
  }

  @Override
  protected void initView() {
    StatusBarUtil.setStatusBar(getActivity(), true);
    // The top layout is hidden below KitKat and shown from KitKat on.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      autoRl_top.setVisibility(View.GONE);
    } else {
      autoRl_top.setVisibility(View.VISIBLE);
    }

    ntb.setTitleText(getString(R.string.shopping_top_title));
    ntb.setIvRightVisibility(true);
    ntb.setIvRightImageResource(R.mipmap.icon_shop);

    // Order matters: initGoodsList must create the backing list and adapter before refresh,
    // because results land in setGoodsList, which fills mGoodsListItemInfoList.
    setClickEvent();
    initGoodsList();
    mPresenter.getBannerList();
    refresh(SHOW_TYPE_DEFAULT);
  }

  private void initGoodsList() {
    mGoodsListItemInfoList = new ArrayList<>();
    // Single-column grid, so each goods item takes a full row.
    rcv.setLayoutManager(new PTLGridLayoutManager(1, 1));
    rcv.setAdapter(new SimpleAdapter<GoodsListItemInfo>(getContext(), mGoodsListItemInfoList, R.layout.item_goods)
    {
      @Override
      protected void bindItem(ViewHolder holder, GoodsListItemInfo goodsListItemInfo) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.getConvertView().getLayoutParams();
        holder.getConvertView().setLayoutParams(params);
        ImageView iv_goods =(ImageView)holder.getView(R.id.iv_goods);
        // Appends a fixed image-processing query to the item's image URL, asking for a 222x222
        // cropped thumbnail.
        String url=goodsListItemInfo.imgurl+"?imageMogr2/auto-orient/thumbnail/!222x222r/gravity/Center/crop/222x222/format/jpg/blur/1x0/quality/75";
        // "a" is the adapter's context field
        ImageLoader.loadImageUrl(context,iv_goods,url);
        ((TextView)holder.getView(R.id.tv_goods_name)).setText(goodsListItemInfo.goodsName);
        ((TextView)holder.getView(R.id.tv_goods_mark)).setText(goodsListItemInfo.goodsMark);
        ((TextView)holder.getView(R.id.tv_goods_price)).setText(goodsListItemInfo.goodsPrice);
        ((ImageView)holder.getView(R.id.iv_goods_to_detail)).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            showGoodsActivity(goodsListItemInfo.goodsId);
          }
        });
      }
    });

    // Pull-down waits one second on a Handler, then asks again for the first page with
    // SHOW_TYPE_REFRESH.
    rcv.setOnRefreshListener(() -> {
      //设置下拉刷新时的操作
      new Handler().postDelayed(() -> {
        refresh(ShoppingFragment.SHOW_TYPE_REFRESH);
      }, 1000);
    });

    // Example: with page 1, the request sends index 10 and count 10, then page becomes 2, so the
    // next load asks for index 20. page rises when the request is sent, not when it succeeds.
    rcv.setOnLoadListener(count -> {
      GetGoodsListPa getGoodsListPa=new GetGoodsListPa();
      getGoodsListPa.index=page*10;
      getGoodsListPa.count=10;
      String param =new com.google.gson.Gson().toJson(getGoodsListPa);
      RequestBody body = RequestBody.create(MediaType.parse("application/json;"),param);
      mPresenter.getGoodsList(body, SHOW_TYPE_MORE);
      page++;
    });
  }

  /**
   * Resets paging and asks for items 0 to 9. Clearing the no-more flag lets load-more fire again
   * after an earlier load reached the end. showType passes through to showGoodsList unchanged.
   */
  private void refresh(int showType) {
    page=1;
    rcv.setNoMore(false);
    GetGoodsListPa getGoodsListPa=new GetGoodsListPa();
    getGoodsListPa.index=0;
    getGoodsListPa.count=10;
    String param =new com.google.gson.Gson().toJson(getGoodsListPa);
    RequestBody body = RequestBody.create(MediaType.parse("application/json;"),param);
    mPresenter.getGoodsList(body, showType);
  }

  /**
   * 设置点击事件
   */
  private void setClickEvent() {
    empty_view_goods_list.setOnClickListener(this);
  }

  // 事件监听写在这里
  @Override
  public void onClick(View v) {
    switch (v.getId()) {

    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Sets the status bar style again each time the fragment is shown after being hidden.
    if (!hidden) {
      StatusBarUtil.setStatusBar(getActivity(), true);
    }
  }

  /**
   * Overwrites res.bannerList with four fixed image URLs and sets code 200 before checking for
   * success. An empty list shows the no-data banner panel; a failure shows a toast and puts the
   * message in the banner panel.
   */
  @Override
  public void showBannerList(GetBannerForGoodsRes res) {
    res.bannerList=new ArrayList<>();
    res.bannerList.add("https://assets.example/AppBanner/Banner01.jpg?sign=SIGN_PLACEHOLDER&t=1620747750");
    res.bannerList.add("https://assets.example/AppBanner/Banner02.jpg?sign=SIGN_PLACEHOLDER&t=1620747775");
    res.bannerList.add("https://assets.example/AppBanner/Banner03.jpg?sign=SIGN_PLACEHOLDER&t=1620747789");
    res.bannerList.add("https://assets.example/AppBanner/Banner04.jpg?sign=SIGN_PLACEHOLDER&t=1620747797");
    res.setCode(200);
    if (res.success()) {
      if (res.bannerList.size() == 0) {
        setEmpty(EMPTY_GALLERY,false,true);
      } else {
        setEmpty(EMPTY_GALLERY,false,false);
        setGalleryViewPager(res.bannerList);
      }
    } else {
      showErrorMsg(res.getMsg());
      setEmpty(EMPTY_GALLERY,true,false,res.getMsg());
    }
  }

  /**
   * Overload with no message, for the empty and success cases.
   */
  private void setEmpty(int tag,boolean error, boolean empty) {
    setEmpty(tag,error, empty, null);
  }

  /**
   * An error wins over empty: the error panel shows msg, while an empty state shows the no-data
   * string. With both flags false, the content is shown and the empty panel is hidden.
   */
  private void setEmpty(int tag,boolean error,boolean empty,String msg){
    switch (tag) {
      case EMPTY_GALLERY:
        if (error) {
          mAutoRl_empty_banner.setVisibility(View.VISIBLE);
          mGalleryViewPager.setVisibility(View.GONE);
          mTv_empty_banner_title_msg.setText(R.string.empty_title);
          mTv_empty_banner_error_msg.setText(msg);
        } else if (empty) {
          mAutoRl_empty_banner.setVisibility(View.VISIBLE);
          mGalleryViewPager.setVisibility(View.GONE);
          mTv_empty_banner_title_msg.setText(R.string.empty_title);
          mTv_empty_banner_error_msg.setText(R.string.empty_no_data);
        } else {
          mAutoRl_empty_banner.setVisibility(View.GONE);
          mGalleryViewPager.setVisibility(View.VISIBLE);
        }
        break;
      case EMPTY_LOCK_LIST:
        rcv.setVisibility(View.VISIBLE);
        if (error||empty) {
          empty_view_goods_list.setVisibility(View.VISIBLE);
          rcv.setVisibility(View.GONE);
          tv_empty_goods_title_msg.setText(R.string.empty_title);
          if (error) {
            tv_empty_goods_error_msg.setText(msg);
          } else {
            tv_empty_goods_error_msg.setText(R.string.empty_no_data);
          }
        } else {
          empty_view_goods_list.setVisibility(View.GONE);
          rcv.setVisibility(View.VISIBLE);
        }
        break;
    }
  }

  @Override
  public void showErrorMsg(String msg) {
    ToastUtil.show(msg);
  }

  /**
   * Replaces the response's code with 200 and its list with three fixed items. An empty list
   * counts as the empty state only for default and refresh; for SHOW_TYPE_MORE it goes on to
   * setGoodsList, which marks the end. On failure, each showType closes its own indicator: default
   * shows the error panel, refresh stops the refresh spinner, and more reports zero loaded items.
   */
  @Override
  public void showGoodsList(GetGoodsRes res, int showType) {
    res.setCode(200);
    res.goodsList=new ArrayList<>();

    GoodsListItemInfo info=new GoodsListItemInfo();
    info.goodsId="1";
    info.goodsName="示例一号锌合金电镀压铸黑色ORB金色红古铜拉丝智能锁";
    info.goodsMark="这是产品介绍这是产品介绍这是产品介绍这是产品介绍";
    info.goodsPrice="\uffe51399";
    info.imgurl="https://assets.example/test/mensuo.png?sign=SIGN_PLACEHOLDER&t=1608391165";
    res.goodsList.add(info);

    info=new GoodsListItemInfo();
    info.goodsId="2";
    info.goodsName="示例二号锌合金电镀压铸黑色ORB金色红古铜拉丝智能锁";
    info.goodsMark="这是产品介绍这是产品介绍这是产品介绍这是产品介绍";
    info.goodsPrice="\uffe52399";
    info.imgurl="https://assets.example/test/mensuo.png?sign=SIGN_PLACEHOLDER&t=1608391165";
    res.goodsList.add(info);

    info=new GoodsListItemInfo();
    info.goodsId="3";
    info.goodsName="示例三号锌合金电镀压铸黑色ORB金色红古铜拉丝智能锁";
    info.goodsMark="这是产品介绍这是产品介绍这是产品介绍这是产品介绍";
    info.goodsPrice="\uffe52399";
    info.imgurl="https://assets.example/test/mensuo.png?sign=SIGN_PLACEHOLDER&t=1608391165";
    res.goodsList.add(info);

    if (res.success()) {
      if (res.goodsList.size() == 0&&SHOW_TYPE_MORE!=showType) {
        setEmpty(EMPTY_LOCK_LIST, false, true);
      } else {
        setEmpty(EMPTY_LOCK_LIST, false, false);
        setGoodsList(res.goodsList, showType);
      }
    } else {
      showErrorMsg(res.getMsg());
      switch (showType) {
        case SHOW_TYPE_DEFAULT:
          setEmpty(EMPTY_LOCK_LIST, true, false, res.getMsg());
          break;
        case SHOW_TYPE_REFRESH:
          rcv.refreshComplete();
          break;
        case SHOW_TYPE_MORE:
          rcv.loadMoreComplete(0);
          break;
      }
    }
  }

  /**
   * 传入List数组
   */
  private void setGoodsList(List<GoodsListItemInfo> list, int showType) {
    switch (showType) {
      case SHOW_TYPE_DEFAULT:
      case SHOW_TYPE_REFRESH:
        mGoodsListItemInfoList.clear();
        mGoodsListItemInfoList.addAll(list);
        rcv.refreshComplete();
        if (list.size() < 10)
          rcv.setNoMore(true);
        else
          rcv.setNoMore(false);
        break;
      case SHOW_TYPE_MORE:
        if (list.size() == 0) {
          rcv.setNoMore(true);
        } else {
          mGoodsListItemInfoList.addAll(list);
          rcv.loadMoreComplete(list.size());
          if (list.size() < 10)
            rcv.setNoMore(true);
          else
            rcv.setNoMore(false);
        }
        break;
    }
  }

  /**
   * Changes the given list in place for looping: [A,B,C] becomes [C,A,B,C,A], and the pager starts
   * at position 1, which is A. A single image gets no wrap and starts at 0. A null or empty list
   * gives an adapter with no pages.
   */
  private void setGalleryViewPager(List<String> images) {
    final List<RelativeLayout> relativeLayouts = new ArrayList<>();
    if (images != null && images.size() != 0) {
      // wrap the list with the last and first image for looping
      if (images != null && images.size() > 1) {
        images.add(0, images.get(images.size() - 1));
        images.add(images.get(1));
      }
      int index = 1;
      for (final String mImage : images) {
        final RelativeLayout relativeLayout = (AutoRelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_gallery, mGalleryViewPager, false);
        RoundedIV roundedImageView = relativeLayout.findViewById(R.id.roundedImageView);
        ImageLoader.loadImageUrl(getContext(), roundedImageView, mImage);
        final int position = index;
        roundedImageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });
        relativeLayouts.add(relativeLayout);
        index++;
      }
    }

    final ViewPagerAdapter contentPagerAdapter = new ViewPagerAdapter(relativeLayouts, (pageView, position) -> {

    });
    mGalleryViewPager.setAdapter(contentPagerAdapter);
    if (relativeLayouts.size() > 1) {
      mGalleryViewPager.setCurrentPosition(1);
    } else {
      mGalleryViewPager.setCurrentPosition(0);
    }
    contentPagerAdapter.notifyDataSetChanged();
    // Pages are 5 apart and 3 off-screen pages are kept. Auto-scroll uses a 4000 duration and
    // slides animate over 1500.
    mGalleryViewPager.setPageMargin(5);
    mGalleryViewPager.setOffscreenPageLimit(3);
    mGalleryViewPager.setPageTransformer(true, new ScaleGalleryTransformer());
    mGalleryViewPager.setDuration(4000);
    mGalleryViewPager.startAutoScroll();
    mGalleryViewPager.setSliderTransformDuration(1500, null);
  }

  private void showShoppingCarActivity() {
  }

  /**
   * Sends the goods id under the key MAIN_SHOPPING_TO_GOODS_ID with request code 2003. The host is
   * cast to MainActivity, so the fragment must live inside that activity.
   */
  private void showGoodsActivity(String goodsId){
    Bundle b=new Bundle();
    b.putString("MAIN_SHOPPING_TO_GOODS_ID", goodsId);
    ((MainActivity) getActivity()).startActivityForResult(GoodsDetailActivity.class, b, 2003);
  }

  public void showLoading(String title) {
  }

  public void stopLoading() {
  }

  public void showErrorTip(String msg) {
  }
}
