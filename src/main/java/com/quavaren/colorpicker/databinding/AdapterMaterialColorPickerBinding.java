/*
 * View binding for a color swatch item whose root view is itself the card. inflate builds the
 * layout and hands the root to bind. bind looks up the check icon by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.quavaren.colorpicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.colorpicker.Ids;
import com.quavaren.colorpicker.Layouts;

public final class AdapterMaterialColorPickerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final CardView card;

  private AdapterMaterialColorPickerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull CardView card) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, which bind
    // needs. The root is then added by hand when asked.
    View root = inflater.inflate(Layouts.adapter_material_color_picker, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialColorPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id it was looked up by.
    int id;
    missingId: {
      id = Ids.checkIcon;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // card and rootView are the same object; the root itself is cast to CardView.
      CardView card = (CardView) rootView;

      return new AdapterMaterialColorPickerBinding((CardView) rootView, checkIcon, card);
    }
    // id still holds the lookup that failed, so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
