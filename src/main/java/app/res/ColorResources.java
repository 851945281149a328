/*
 * Maps names to Android color resource ids, one public static int field per name, with no methods
 * and no shared behavior. Every value has the form 0x7f06xxxx: 0x7f is the app package id, 0x06
 * the resource type and the low 16 bits the entry. The fields are not final, so none is a constant
 * expression. Java rejects them as switch case labels, and each read takes whatever value the
 * field holds at that moment. The abstract modifier blocks direct instantiation, though the class
 * holds only static state.
 */
package app.res;

public abstract class ColorResources {
  /**
   * Lowest entry here is 0x0024. Ids rise with the field names in ASCII order, so each entry is
   * larger than the one above it and no two fields share an id.
   */
  public static int app_common_bg = 0x7f060024;
  public static int black = 0x7f060029;
  public static int black_alpha_27 = 0x7f06002a;
  public static int blue = 0x7f06002b;
  /**
   * The color_ fields form one unbroken run from entry 0x0038 to 0x009a: 0x9a minus 0x38 is 98,
   * and adding one gives the 99 fields up to color_fff4ee. Each int is the id of a color resource,
   * not the color value itself.
   */
  public static int color_020202 = 0x7f060038;
  public static int color_03d182 = 0x7f060039;
  public static int color_0d000000 = 0x7f06003a;
  public static int color_0f55f7ca = 0x7f06003b;
  public static int color_1578ff = 0x7f06003c;
  public static int color_15ba11 = 0x7f06003d;
  public static int color_16af00 = 0x7f06003e;
  public static int color_171a1d = 0x7f06003f;
  public static int color_1a18a5e9 = 0x7f060040;
  public static int color_1a1a1a = 0x7f060041;
  public static int color_1aebebeb = 0x7f060042;
  public static int color_1f1f1f = 0x7f060043;
  public static int color_1f9bff = 0x7f060044;
  public static int color_2155f7ca = 0x7f060045;
  public static int color_23286f = 0x7f060046;
  public static int color_279eff = 0x7f060047;
  public static int color_2bbb7f = 0x7f060048;
  public static int color_2e999999 = 0x7f060049;
  public static int color_302bbb7f = 0x7f06004a;
  public static int color_303033 = 0x7f06004b;
  public static int color_303233 = 0x7f06004c;
  public static int color_323232 = 0x7f06004d;
  public static int color_331f9bff = 0x7f06004e;
  public static int color_333333 = 0x7f06004f;
  public static int color_33343434 = 0x7f060050;
  public static int color_342a2a = 0x7f060051;
  public static int color_343434 = 0x7f060052;
  public static int color_36c4cd = 0x7f060053;
  public static int color_37be89 = 0x7f060054;
  public static int color_384cf8 = 0x7f060055;
  public static int color_3bc1fa = 0x7f060056;
  public static int color_3d3d3d = 0x7f060057;
  public static int color_49eaac = 0x7f060058;
  public static int color_4d2bbb7f = 0x7f060059;
  public static int color_4d4d4d = 0x7f06005a;
  public static int color_4e81ef = 0x7f06005b;
  public static int color_5875f7 = 0x7f06005c;
  public static int color_666666 = 0x7f06005d;
  public static int color_6d6d6d = 0x7f06005e;
  public static int color_777777 = 0x7f06005f;
  public static int color_797979 = 0x7f060060;
  public static int color_7e7e7e = 0x7f060061;
  public static int color_7fdfea = 0x7f060062;
  public static int color_808080 = 0x7f060063;
  public static int color_90949e = 0x7f060064;
  public static int color_90f67e = 0x7f060065;
  public static int color_919199 = 0x7f060066;
  public static int color_999999 = 0x7f060067;
  public static int color_aaaaaa = 0x7f060068;
  public static int color_b0f0d5 = 0x7f060069;
  public static int color_b10f23 = 0x7f06006a;
  public static int color_b3b3b3 = 0x7f06006b;
  public static int color_c2ffb7 = 0x7f06006c;
  public static int color_c4c4c4 = 0x7f06006d;
  public static int color_c5c5c5 = 0x7f06006e;
  public static int color_cacaca = 0x7f06006f;
  public static int color_d30000 = 0x7f060070;
  public static int color_d6d6d6 = 0x7f060071;
  public static int color_d8d8d8 = 0x7f060072;
  public static int color_d9d9d9 = 0x7f060073;
  public static int color_e4e4e4 = 0x7f060074;
  public static int color_e5e5e5 = 0x7f060075;
  public static int color_e64a41 = 0x7f060076;
  public static int color_e94231 = 0x7f060077;
  public static int color_eaeaea = 0x7f060078;
  public static int color_ebebeb = 0x7f060079;
  public static int color_ebf1ff = 0x7f06007a;
  public static int color_ecf2ff = 0x7f06007b;
  public static int color_edeaed = 0x7f06007c;
  public static int color_ededed = 0x7f06007d;
  public static int color_eeeeee = 0x7f06007e;
  public static int color_eefaf8 = 0x7f06007f;
  public static int color_eefbf4 = 0x7f060080;
  public static int color_efefef = 0x7f060081;
  public static int color_f0f0f0 = 0x7f060082;
  public static int color_f1fef1 = 0x7f060083;
  public static int color_f2f4f5 = 0x7f060084;
  public static int color_f3f7f4 = 0x7f060085;
  public static int color_f4f5f7 = 0x7f060086;
  public static int color_f4f6f5 = 0x7f060087;
  public static int color_f576d2 = 0x7f060088;
  public static int color_f5e0ad = 0x7f060089;
  public static int color_f5f5f5 = 0x7f06008a;
  public static int color_f6f6f6 = 0x7f06008b;
  public static int color_f7fafa = 0x7f06008c;
  public static int color_f9f9f9 = 0x7f06008d;
  public static int color_fde777 = 0x7f06008e;
  public static int color_fe7d87 = 0x7f06008f;
  public static int color_fe8608 = 0x7f060090;
  public static int color_fed32e = 0x7f060091;
  public static int color_ff2f29 = 0x7f060092;
  public static int color_ff4200 = 0x7f060093;
  public static int color_ff4f9e = 0x7f060094;
  public static int color_ff6047 = 0x7f060095;
  public static int color_ff825a = 0x7f060096;
  public static int color_ff8dc0 = 0x7f060097;
  public static int color_ff9901 = 0x7f060098;
  public static int color_ffe8e8 = 0x7f060099;
  public static int color_fff4ee = 0x7f06009a;
  /**
   * Entry numbering jumps here from 0x009a to 0x02e9, so the ids stay ascending but are not dense
   * across the class, and adding an offset to one field's id does not reliably land on another
   * field.
   */
  public static int red = 0x7f0602e9;
  /**
   * 0x02f9 minus 0x02e9 is 16, another gap; from here the last three entries are consecutive.
   */
  public static int transparent = 0x7f0602f9;
  public static int white = 0x7f0602fa;
  /**
   * Exactly one above white, 0x02fb against 0x02fa, because the longer name sorts directly after
   * it.
   */
  public static int white_80 = 0x7f0602fb;
}
