/*
 * Four mutable public static int values, rising in alphabetical name order from 2131427419 to
 * 2131427452.
 */
package com.quavaren.colorpicker;

@SuppressWarnings("all")
public abstract class Layouts {
  public static int adapter_material_color_picker = 2131427419;

  public static int dialog_bottomsheet_material_color_picker = 2131427444;

  public static int dialog_color_picker = 2131427445;

  public static int dialog_material_color_picker = 2131427452;
}
