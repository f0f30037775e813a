/*
 * Converts between colour ints and hex strings through Android's Color parser and String.format.
 */
package com.quavaren.colorpicker.util;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * Colour string helpers for the picker.
 */
public final class ColorUtil {

  private ColorUtil() {
  }

  /**
   * Parses a "#RRGGBB" (or "#AARRGGBB") string into a colour int; an unknown string throws
   * IllegalArgumentException.
   */
  @ColorInt
  public static int parseColor(@NonNull String color) {
    return Color.parseColor(color);
  }

  /**
   * Formats the RGB part of a colour as "#RRGGBB"; alpha is dropped.
   */
  @NonNull
  public static String formatColor(@ColorInt int color) {
    // The mask keeps only the low 24 bits, so 0x80FF0000 gives "#FF0000".
    return String.format("#%06X", 0xFFFFFF & color);
  }
}
