/*
 * Binds the item_help_video layout, whose LinearLayout root contains one TextView kept as
 * itemTvVideoName; inflate builds the tree and passes it to bind, which fails fast if that
 * TextView is missing.
 */
package com.alneren.ailockphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alneren.ailockphone.R;

public final class ItemHelpVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null after construction, because bind throws before building the object when the lookup
   * returns null.
   */
  @NonNull
  public final TextView itemTvVideoName;

  private ItemHelpVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvVideoName) {
    this.rootView = rootView;
    this.itemTvVideoName = itemTvVideoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached below, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_help_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block lets one exit path serve every failed lookup; here there is only this
      // one.
      id = R.id.item_tv_video_name;
      TextView itemTvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvVideoName == null) {
        break missingId;
      }

      return new ItemHelpVideoBinding((LinearLayout) rootView, itemTvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
