/*
 * Binds the item_gallery layout: one RoundedIV child is looked up by ID, and the
 * AutoRelativeLayout root is exposed twice, through getRoot and as autoRlGallery.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alraren.gallery.roundedimageview.RoundedIV;
import com.alneren.ailockphone.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Same object as rootView, not a separate child; changes through either reference affect one
   * view.
   */
  @NonNull
  public final AutoRelativeLayout autoRlGallery;

  @NonNull
  public final RoundedIV roundedImageView;

  private ItemGalleryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout autoRlGallery, @NonNull RoundedIV roundedImageView) {
    this.rootView = rootView;
    this.autoRlGallery = autoRlGallery;
    this.roundedImageView = roundedImageView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must not be null if attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.roundedImageView;
      RoundedIV roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      // autoRlGallery is not looked up but taken as the root view itself, so it cannot be missing
      // and the only failure here is the cast.
      AutoRelativeLayout autoRlGallery = (AutoRelativeLayout) rootView;

      return new ItemGalleryBinding((AutoRelativeLayout) rootView, autoRlGallery,
          roundedImageView);
    }
    // Reached only when roundedImageView is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
