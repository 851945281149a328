/*
 * Holds six dimension resource ids of type 0x07 as mutable static ints, with the five pickerview
 * ids consecutive from 0x7f0702e1 to 0x7f0702e5.
 */
package app.res;

public abstract class DimenResources {
  public static int common_divider = 0x7f070056;
  public static int pickerview_textsize = 0x7f0702e1;
  public static int pickerview_topbar_btn_textsize = 0x7f0702e2;
  public static int pickerview_topbar_height = 0x7f0702e3;
  public static int pickerview_topbar_padding = 0x7f0702e4;
  public static int pickerview_topbar_title_textsize = 0x7f0702e5;
}
