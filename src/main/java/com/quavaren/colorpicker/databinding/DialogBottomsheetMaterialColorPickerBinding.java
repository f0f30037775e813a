/*
 * View binding for the bottom-sheet color dialog: a title, a color list and two buttons under a
 * LinearLayout root. inflate builds the layout without attaching, adds it to the parent if asked,
 * then hands the root to bind. bind looks up each child in a fixed order. At the first one missing
 * it leaves the labelled block, and it throws a NullPointerException with that view's resource
 * name. When all four are found, it casts the root to LinearLayout and builds the binding.
 */
package com.quavaren.colorpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.colorpicker.Ids;
import com.quavaren.colorpicker.Layouts;

public final class DialogBottomsheetMaterialColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogBottomsheetMaterialColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView colorRecyclerView, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.colorRecyclerView = colorRecyclerView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetMaterialColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching is done
    // below.
    View root = inflater.inflate(Layouts.dialog_bottomsheet_material_color_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetMaterialColorPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id it was looked up by.
    int id;
    missingId: {
      // Field names differ from the ids: colorRecyclerView is found by materialColorRV,
      // negativeButton by negativeBtn, positiveButton by positiveBtn, titleText by titleTxt.
      id = Ids.materialColorRV;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so a miss here reports negativeBtn, not the
      // list's id.
      id = Ids.negativeBtn;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = Ids.positiveBtn;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = Ids.titleTxt;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new DialogBottomsheetMaterialColorPickerBinding((LinearLayout) rootView,
          colorRecyclerView, negativeButton, positiveButton, titleText);
    }
    // Reached only through a break, so id names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
