/*
 * Gives typed access to the 26 required views of the activity_product_detail layout under an
 * AutoRelativeLayout root: nine AutoRelativeLayout containers, a GalleryViewPager, three
 * ImageViews, a ListView, a NormalTitleBar, ten TextViews and one plain View. inflate creates the
 * tree from the layout and passes it to bind. bind resolves every id in turn and either builds the
 * holder through the private constructor or throws, naming the first id it did not find. All
 * fields are final and set once, so a re-inflated layout needs a new binding.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.common.commonwidget.NormalTitleBar;
import com.alraren.gallery.GalleryViewPager;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * AutoRelativeLayout so callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Mirrors its id autoRL_call, capital L included, and is a separate view from autoRlProductCall.
   */
  @NonNull
  public final AutoRelativeLayout autoRLCall;

  @NonNull
  public final AutoRelativeLayout autoRlBanner;

  @NonNull
  public final AutoRelativeLayout autoRlCalendar;

  @NonNull
  public final AutoRelativeLayout autoRlEmptyBanner;

  @NonNull
  public final AutoRelativeLayout autoRlGoodsImgList;

  @NonNull
  public final AutoRelativeLayout autoRlNtb;

  @NonNull
  public final AutoRelativeLayout autoRlProductCall;

  @NonNull
  public final AutoRelativeLayout autoRlProductInfo;

  @NonNull
  public final AutoRelativeLayout autoRlTop;

  @NonNull
  public final GalleryViewPager galleryViewPager;

  @NonNull
  public final ImageView ivEmptyBanner;

  @NonNull
  public final ImageView ivOrgLogo;

  @NonNull
  public final ImageView ivProductDetails;

  @NonNull
  public final ListView lvProductImg;

  @NonNull
  public final NormalTitleBar ntb;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvEmptyBannerErrorMsg;

  @NonNull
  public final TextView tvEmptyBannerTitleMsg;

  @NonNull
  public final TextView tvGoodsImgListTitle;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgTitle;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvTelephone;

  /**
   * Typed as plain View, so R.id.view may be any widget class; it is the only field not narrowed
   * to a specific view type.
   */
  @NonNull
  public final View view;

  /**
   * Most parameters share a type (nine AutoRelativeLayouts, ten TextViews), so the compiler cannot
   * catch two of them passed in swapped order. The call in bind must list them in exactly this
   * sequence.
   */
  private ActivityProductDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRLCall, @NonNull AutoRelativeLayout autoRlBanner,
      @NonNull AutoRelativeLayout autoRlCalendar, @NonNull AutoRelativeLayout autoRlEmptyBanner,
      @NonNull AutoRelativeLayout autoRlGoodsImgList, @NonNull AutoRelativeLayout autoRlNtb,
      @NonNull AutoRelativeLayout autoRlProductCall, @NonNull AutoRelativeLayout autoRlProductInfo,
      @NonNull AutoRelativeLayout autoRlTop, @NonNull GalleryViewPager galleryViewPager,
      @NonNull ImageView ivEmptyBanner, @NonNull ImageView ivOrgLogo,
      @NonNull ImageView ivProductDetails, @NonNull ListView lvProductImg,
      @NonNull NormalTitleBar ntb, @NonNull TextView tvCurrencyType,
      @NonNull TextView tvEmptyBannerErrorMsg, @NonNull TextView tvEmptyBannerTitleMsg,
      @NonNull TextView tvGoodsImgListTitle, @NonNull TextView tvOrgName,
      @NonNull TextView tvOrgTitle, @NonNull TextView tvProductDescription,
      @NonNull TextView tvProductName, @NonNull TextView tvTelTitle, @NonNull TextView tvTelephone,
      @NonNull View view) {
    this.rootView = rootView;
    this.autoRLCall = autoRLCall;
    this.autoRlBanner = autoRlBanner;
    this.autoRlCalendar = autoRlCalendar;
    this.autoRlEmptyBanner = autoRlEmptyBanner;
    this.autoRlGoodsImgList = autoRlGoodsImgList;
    this.autoRlNtb = autoRlNtb;
    this.autoRlProductCall = autoRlProductCall;
    this.autoRlProductInfo = autoRlProductInfo;
    this.autoRlTop = autoRlTop;
    this.galleryViewPager = galleryViewPager;
    this.ivEmptyBanner = ivEmptyBanner;
    this.ivOrgLogo = ivOrgLogo;
    this.ivProductDetails = ivProductDetails;
    this.lvProductImg = lvProductImg;
    this.ntb = ntb;
    this.tvCurrencyType = tvCurrencyType;
    this.tvEmptyBannerErrorMsg = tvEmptyBannerErrorMsg;
    this.tvEmptyBannerTitleMsg = tvEmptyBannerTitleMsg;
    this.tvGoodsImgListTitle = tvGoodsImgListTitle;
    this.tvOrgName = tvOrgName;
    this.tvOrgTitle = tvOrgTitle;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvTelTitle = tvTelTitle;
    this.tvTelephone = tvTelephone;
    this.view = view;
  }

  /**
   * Returns the root passed to bind or created by inflate, and every field's view was found
   * beneath it.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes in the XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater turn the root's layout_ attributes into matching layout params,
    // while attaching is left to the explicit addView below. attachToParent true with a null
    // parent therefore ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, at a break, it names the view that was
    // missing. If autoRL_call and tv_telephone were both absent, only autoRL_call is reported,
    // because the block exits at the first failure and the other 25 lookups never run.
    missingId: {
      id = R.id.autoRL_call;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // reaching the null check, and the same holds for every lookup below.
      AutoRelativeLayout autoRLCall = ViewBindings.findChildViewById(rootView, id);
      if (autoRLCall == null) {
        break missingId;
      }

      id = R.id.autoRl_banner;
      AutoRelativeLayout autoRlBanner = ViewBindings.findChildViewById(rootView, id);
      if (autoRlBanner == null) {
        break missingId;
      }

      id = R.id.autoRl_calendar;
      AutoRelativeLayout autoRlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (autoRlCalendar == null) {
        break missingId;
      }

      id = R.id.autoRl_empty_banner;
      AutoRelativeLayout autoRlEmptyBanner = ViewBindings.findChildViewById(rootView, id);
      if (autoRlEmptyBanner == null) {
        break missingId;
      }

      id = R.id.autoRl_goods_img_list;
      AutoRelativeLayout autoRlGoodsImgList = ViewBindings.findChildViewById(rootView, id);
      if (autoRlGoodsImgList == null) {
        break missingId;
      }

      id = R.id.autoRl_ntb;
      AutoRelativeLayout autoRlNtb = ViewBindings.findChildViewById(rootView, id);
      if (autoRlNtb == null) {
        break missingId;
      }

      id = R.id.autoRl_product_call;
      AutoRelativeLayout autoRlProductCall = ViewBindings.findChildViewById(rootView, id);
      if (autoRlProductCall == null) {
        break missingId;
      }

      id = R.id.autoRl_product_info;
      AutoRelativeLayout autoRlProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (autoRlProductInfo == null) {
        break missingId;
      }

      id = R.id.autoRl_top;
      AutoRelativeLayout autoRlTop = ViewBindings.findChildViewById(rootView, id);
      if (autoRlTop == null) {
        break missingId;
      }

      id = R.id.galleryViewPager;
      GalleryViewPager galleryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewPager == null) {
        break missingId;
      }

      // The empty-banner views are required like all the others, so a layout variant without them
      // also fails bind.
      id = R.id.iv_empty_banner;
      ImageView ivEmptyBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyBanner == null) {
        break missingId;
      }

      id = R.id.iv_org_logo;
      ImageView ivOrgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgLogo == null) {
        break missingId;
      }

      id = R.id.iv_product_details;
      ImageView ivProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetails == null) {
        break missingId;
      }

      // Only the ListView reference is kept here; its adapter and contents are not touched by this
      // class.
      id = R.id.lv_product_img;
      ListView lvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (lvProductImg == null) {
        break missingId;
      }

      id = R.id.ntb;
      NormalTitleBar ntb = ViewBindings.findChildViewById(rootView, id);
      if (ntb == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_empty_banner_error_msg;
      TextView tvEmptyBannerErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBannerErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_empty_banner_title_msg;
      TextView tvEmptyBannerTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBannerTitleMsg == null) {
        break missingId;
      }

      id = R.id.tv_goods_img_list_title;
      TextView tvGoodsImgListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsImgListTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_title;
      TextView tvOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_tel_title;
      TextView tvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_telephone;
      TextView tvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelephone == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's order field for field. The cast makes a root of any
      // class other than AutoRelativeLayout throw ClassCastException, and only after all 26
      // lookups have already succeeded.
      return new ActivityProductDetailBinding((AutoRelativeLayout) rootView, autoRLCall,
          autoRlBanner, autoRlCalendar, autoRlEmptyBanner, autoRlGoodsImgList, autoRlNtb,
          autoRlProductCall, autoRlProductInfo, autoRlTop, galleryViewPager, ivEmptyBanner,
          ivOrgLogo, ivProductDetails, lvProductImg, ntb, tvCurrencyType, tvEmptyBannerErrorMsg,
          tvEmptyBannerTitleMsg, tvGoodsImgListTitle, tvOrgName, tvOrgTitle, tvProductDescription,
          tvProductName, tvTelTitle, tvTelephone, view);
    }
    // getResourceName yields the package:type/entry form, so a missing galleryViewPager would read
    // as the fixed prefix followed by the package name and :id/galleryViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract on every field: bind never returns a binding, and
    // the constructor never receives, a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
