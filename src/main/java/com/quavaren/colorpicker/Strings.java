/*
 * Five mutable public static int values in alphabetical name order; only the three material_dialog
 * entries are consecutive.
 */
package com.quavaren.colorpicker;

@SuppressWarnings("all")
public abstract class Strings {
  public static int app_name = 2131689643;

  public static int material_dialog_negative_button = 2131689832;

  public static int material_dialog_positive_button = 2131689833;

  public static int material_dialog_title = 2131689834;

  public static int title_recent_colors = 2131689957;
}
