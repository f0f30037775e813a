/*
 * Ten mutable public static int values that rise in case-sensitive alphabetical name order. That
 * puts recentColorTitleTxt (2131231598) before recentColorsRV (2131231599), since uppercase T
 * sorts before lowercase s.
 */
package com.quavaren.colorpicker;

@SuppressWarnings("all")
public abstract class Ids {
  public static int checkIcon = 2131231122;

  public static int colorHex = 2131231140;

  public static int colorPicker = 2131231141;

  public static int colorView = 2131231142;

  public static int materialColorRV = 2131231423;

  public static int negativeBtn = 2131231504;

  public static int positiveBtn = 2131231557;

  public static int recentColorTitleTxt = 2131231598;

  public static int recentColorsRV = 2131231599;

  public static int titleTxt = 2131231778;
}
