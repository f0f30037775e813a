/*
 * Binds the item_help_pdf layout, a LinearLayout root holding one TextView exposed as
 * itemTvPdfName; inflate creates the tree and bind checks that the TextView is present.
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

public final class ItemHelpPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvPdfName;

  private ItemHelpPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvPdfName) {
    this.rootView = rootView;
    this.itemTvPdfName = itemTvPdfName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root the layout's own view;
    // with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_help_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpPdfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_tv_pdf_name;
      TextView itemTvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPdfName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new ItemHelpPdfBinding((LinearLayout) rootView, itemTvPdfName);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
