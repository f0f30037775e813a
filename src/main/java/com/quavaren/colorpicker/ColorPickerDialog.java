/*
 * Builds and shows the colour picker dialog from settings captured by its Builder. show() inflates
 * the layout, applies the optional title, and builds a preview drawable in the chosen shape. The
 * picker's colour listener keeps that preview in step with the picker. The positive button reads
 * the picker's colour once more, sends it with its hex text to the caller's listener if one is
 * set, and closes the dialog.
 */
package com.quavaren.colorpicker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.quavaren.colorpicker.databinding.DialogColorPickerBinding;
import com.quavaren.colorpicker.model.ColorShape;
import com.quavaren.colorpicker.util.ColorUtil;

/**
 * Dialog that lets the user pick a colour on a {@link ColorPickerView}, shows it in a preview of
 * the chosen {@link ColorShape} with its "#RRGGBB" text, and hands it to the {@link ColorListener}
 * when the positive button is pressed. The negative button only closes the dialog.
 */
public final class ColorPickerDialog {

  /**
   * Receives the picked colour, fully opaque, and its "#RRGGBB" text.
   */
  public interface ColorListener {
    void onColorSelected(@ColorInt int color, @NonNull String colorHex);
  }

  private final Context context;
  @Nullable
  private final String title;
  private final ColorShape colorShape;
  @Nullable
  private final ColorListener colorListener;

  /**
   * The builder's field values are copied here, so later calls on the builder do not change this
   * dialog.
   */
  private ColorPickerDialog(Builder builder) {
    context = builder.context;
    title = builder.title;
    colorShape = builder.colorShape;
    colorListener = builder.colorListener;
  }

  /**
   * Each call inflates a fresh layout and dialog, so the picker starts from its initial colour,
   * not from a previous pick.
   */
  public void show() {
    DialogColorPickerBinding binding =
        DialogColorPickerBinding.inflate(LayoutInflater.from(context));
    AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
    // Without a title, the layout's own title text stays.
    if (title != null) {
      binding.titleTxt.setText(title);
    }

    GradientDrawable preview = new GradientDrawable();
    // Any shape other than CIRCLE, that is SQAURE, gets a rectangle rounded by the
    // color_card_square_radius dimension.
    if (colorShape == ColorShape.CIRCLE) {
      preview.setShape(GradientDrawable.OVAL);
    } else {
      preview.setShape(GradientDrawable.RECTANGLE);
      preview.setCornerRadius(context.getResources().getDimension(Dimens.color_card_square_radius));
    }
    binding.colorView.setBackground(preview);
    // Paints the preview once before any touch so it matches the picker's starting colour.
    showColor(binding, preview, binding.colorPicker.getColor());
    // The drawable already set as the background is recoloured in place on every move, so no new
    // background is created.
    binding.colorPicker.setColorListener(color -> showColor(binding, preview, color));

    binding.negativeBtn.setOnClickListener(v -> dialog.dismiss());
    binding.positiveBtn.setOnClickListener(v -> {
      // The colour is read from the picker when the button is pressed, not taken from the last
      // listener callback.
      int color = binding.colorPicker.getColor();
      if (colorListener != null) {
        colorListener.onColorSelected(color, ColorUtil.formatColor(color));
      }
      dialog.dismiss();
    });
    dialog.show();
  }

  private static void showColor(DialogColorPickerBinding binding, GradientDrawable preview,
      @ColorInt int color) {
    preview.setColor(color);
    binding.colorHex.setText(ColorUtil.formatColor(color));
  }

  public static final class Builder {
    private final Context context;
    @Nullable
    private String title;
    private ColorShape colorShape = ColorShape.CIRCLE;
    @Nullable
    private ColorListener colorListener;

    public Builder(@NonNull Context context) {
      this.context = context;
    }

    /**
     * Replaces the layout's default title.
     */
    @NonNull
    public Builder setTitle(@NonNull String title) {
      this.title = title;
      return this;
    }

    /**
     * Shape of the preview; CIRCLE unless set.
     */
    @NonNull
    public Builder setColorShape(@NonNull ColorShape colorShape) {
      this.colorShape = colorShape;
      return this;
    }

    @NonNull
    public Builder setColorListener(@Nullable ColorListener colorListener) {
      this.colorListener = colorListener;
      return this;
    }

    /**
     * Builds a dialog from the current settings and shows it; every call makes a new dialog.
     */
    public void show() {
      new ColorPickerDialog(this).show();
    }
  }
}
