/*
 * Five mutable public static int values, consecutive from 2131099737 to 2131099741, in
 * alphabetical name order.
 */
package com.quavaren.colorpicker;

@SuppressWarnings("all")
public abstract class Dimens {
  public static int color_card_margin = 2131099737;

  public static int color_card_radius = 2131099738;

  public static int color_card_size = 2131099739;

  public static int color_card_square_radius = 2131099740;

  public static int color_picker_view_size = 2131099741;
}
