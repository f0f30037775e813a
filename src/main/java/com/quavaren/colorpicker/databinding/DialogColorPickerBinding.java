/*
 * View binding for the color picker dialog: a picker view, a hex text, a color preview view, a
 * title and two buttons. The one-argument inflate delegates with no parent and no attach. The
 * three-argument inflate builds the layout and attaches it by hand when asked, then passes the
 * root to bind. bind resolves the six children in order: picker, hex, preview, negative, positive,
 * title. It stops at the first absent one and throws a NullPointerException carrying that view's
 * resource name. Only when all are found does it cast the root and build the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.colorpicker.ColorPickerView;
import com.quavaren.colorpicker.Ids;
import com.quavaren.colorpicker.Layouts;

/**
 * Binding for the dialog_color_picker layout; the root must be a LinearLayout or bind throws
 * ClassCastException.
 */
public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final AppCompatTextView colorHex;

  @NonNull
  public final View colorView;

  @NonNull
  public final AppCompatButton negativeBtn;

  @NonNull
  public final AppCompatButton positiveBtn;

  @NonNull
  public final AppCompatTextView titleTxt;

  private DialogColorPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPicker, @NonNull AppCompatTextView colorHex,
      @NonNull View colorView, @NonNull AppCompatButton negativeBtn,
      @NonNull AppCompatButton positiveBtn, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.colorHex = colorHex;
    this.colorView = colorView;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout parameters are not taken from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the layout root and not the parent.
    View root = inflater.inflate(Layouts.dialog_color_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id it was looked up by.
    int id;
    missingId: {
      // If the picker is absent, no later lookup runs, and only this id is reported.
      id = Ids.colorPicker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = Ids.colorHex;
      AppCompatTextView colorHex = ViewBindings.findChildViewById(rootView, id);
      if (colorHex == null) {
        break missingId;
      }

      id = Ids.colorView;
      // Looked up as a plain View, so any view type with this id is accepted.
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // Ids shared with the bottom-sheet binding, such as negativeBtn, are looked up in this
      // layout's own tree.
      id = Ids.negativeBtn;
      AppCompatButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = Ids.positiveBtn;
      AppCompatButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = Ids.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new DialogColorPickerBinding((LinearLayout) rootView, colorPicker, colorHex,
          colorView, negativeBtn, positiveBtn, titleTxt);
    }
    // id holds whichever lookup broke out; a missing title, for instance, reports titleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
