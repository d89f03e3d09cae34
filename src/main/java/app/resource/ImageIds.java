/*
 * Names integer identifiers for lookup by other code. Most of the class is a grid of fixed
 * hexadecimal literals: uppercase groups idUpperA to idUpperZ and lowercase groups ida to idz,
 * each an unsuffixed field followed by numbered variants. A block of four R.drawable fields
 * interrupts the grid after idp7. After idz6 a long run of fields copies R.drawable constants,
 * mostly icons named after the entry they read. Several of those fields read the same constant as
 * another field; they start equal but are independent mutable statics, so assigning one does not
 * update its twin.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class ImageIds {
  /**
   * Uppercase groups run from idUpperA to idUpperZ. Each is an unsuffixed field plus suffixes 0 to
   * 6, eight fields per letter. The suffix only orders names and every value is a literal, so
   * adding an entry means writing its number here.
   */
  public static int idUpperA = 0x7f080073;

  public static int idUpperA0 = 0x7f080215;

  public static int idUpperA1 = 0x7f080249;

  public static int idUpperA2 = 0x7f08027d;

  public static int idUpperA3 = 0x7f0802b7;

  public static int idUpperA4 = 0x7f0802eb;

  public static int idUpperA5 = 0x7f08031f;

  public static int idUpperA6 = 0x7f080353;

  public static int idUpperB = 0x7f080074;

  public static int idUpperB0 = 0x7f080216;

  public static int idUpperB1 = 0x7f08024a;

  public static int idUpperB2 = 0x7f08027e;

  public static int idUpperB3 = 0x7f0802b8;

  public static int idUpperB4 = 0x7f0802ec;

  public static int idUpperB5 = 0x7f080320;

  public static int idUpperB6 = 0x7f080354;

  public static int idUpperC = 0x7f0801d7;

  public static int idUpperC0 = 0x7f080217;

  public static int idUpperC1 = 0x7f08024b;

  public static int idUpperC2 = 0x7f08027f;

  public static int idUpperC3 = 0x7f0802b9;

  public static int idUpperC4 = 0x7f0802ed;

  public static int idUpperC5 = 0x7f080321;

  public static int idUpperC6 = 0x7f080355;

  public static int idUpperD = 0x7f0801d8;

  public static int idUpperD0 = 0x7f080218;

  public static int idUpperD1 = 0x7f08024c;

  public static int idUpperD2 = 0x7f080280;

  public static int idUpperD3 = 0x7f0802ba;

  public static int idUpperD4 = 0x7f0802ee;

  public static int idUpperD5 = 0x7f080322;

  public static int idUpperD6 = 0x7f080356;

  public static int idUpperE = 0x7f0801db;

  public static int idUpperE0 = 0x7f080219;

  public static int idUpperE1 = 0x7f08024d;

  public static int idUpperE2 = 0x7f080281;

  public static int idUpperE3 = 0x7f0802bb;

  public static int idUpperE4 = 0x7f0802ef;

  public static int idUpperE5 = 0x7f080323;

  public static int idUpperE6 = 0x7f080357;

  public static int idUpperF = 0x7f0801dc;

  public static int idUpperF0 = 0x7f08021a;

  public static int idUpperF1 = 0x7f08024e;

  public static int idUpperF2 = 0x7f080282;

  public static int idUpperF3 = 0x7f0802bc;

  public static int idUpperF4 = 0x7f0802f0;

  public static int idUpperF5 = 0x7f080324;

  public static int idUpperF6 = 0x7f080358;

  public static int idUpperG = 0x7f0801dd;

  public static int idUpperG0 = 0x7f08021b;

  public static int idUpperG1 = 0x7f08024f;

  public static int idUpperG2 = 0x7f080283;

  public static int idUpperG3 = 0x7f0802bd;

  public static int idUpperG4 = 0x7f0802f1;

  public static int idUpperG5 = 0x7f080325;

  public static int idUpperG6 = 0x7f080359;

  public static int idUpperH = 0x7f0801de;

  public static int idUpperH0 = 0x7f08021c;

  public static int idUpperH1 = 0x7f080250;

  public static int idUpperH2 = 0x7f080284;

  public static int idUpperH3 = 0x7f0802be;

  public static int idUpperH4 = 0x7f0802f2;

  public static int idUpperH5 = 0x7f080326;

  public static int idUpperH6 = 0x7f08035a;

  public static int idUpperI = 0x7f0801df;

  public static int idUpperI0 = 0x7f08021d;

  public static int idUpperI1 = 0x7f080251;

  public static int idUpperI2 = 0x7f080285;

  public static int idUpperI3 = 0x7f0802bf;

  public static int idUpperI4 = 0x7f0802f3;

  public static int idUpperI5 = 0x7f080327;

  public static int idUpperI6 = 0x7f08035b;

  public static int idUpperJ = 0x7f0801e0;

  public static int idUpperJ0 = 0x7f08021e;

  public static int idUpperJ1 = 0x7f080252;

  public static int idUpperJ2 = 0x7f080286;

  public static int idUpperJ3 = 0x7f0802c0;

  public static int idUpperJ4 = 0x7f0802f4;

  public static int idUpperJ5 = 0x7f080328;

  public static int idUpperJ6 = 0x7f08035c;

  public static int idUpperK = 0x7f0801e1;

  public static int idUpperK0 = 0x7f08021f;

  public static int idUpperK1 = 0x7f080253;

  public static int idUpperK2 = 0x7f080287;

  public static int idUpperK3 = 0x7f0802c1;

  public static int idUpperK4 = 0x7f0802f5;

  public static int idUpperK5 = 0x7f080329;

  public static int idUpperK6 = 0x7f08035d;

  public static int idUpperL = 0x7f0801e2;

  public static int idUpperL0 = 0x7f080220;

  public static int idUpperL1 = 0x7f080254;

  public static int idUpperL2 = 0x7f080288;

  public static int idUpperL3 = 0x7f0802c2;

  public static int idUpperL4 = 0x7f0802f6;

  public static int idUpperL5 = 0x7f08032a;

  public static int idUpperL6 = 0x7f08035e;

  public static int idUpperM = 0x7f0801e3;

  public static int idUpperM0 = 0x7f080221;

  public static int idUpperM1 = 0x7f080255;

  public static int idUpperM2 = 0x7f080289;

  public static int idUpperM3 = 0x7f0802c3;

  public static int idUpperM4 = 0x7f0802f7;

  public static int idUpperM5 = 0x7f08032b;

  public static int idUpperM6 = 0x7f08035f;

  public static int idUpperN = 0x7f0801e4;

  public static int idUpperN0 = 0x7f080222;

  public static int idUpperN1 = 0x7f080256;

  public static int idUpperN2 = 0x7f08028a;

  public static int idUpperN3 = 0x7f0802c4;

  public static int idUpperN4 = 0x7f0802f8;

  public static int idUpperN5 = 0x7f08032c;

  public static int idUpperN6 = 0x7f080360;

  public static int idUpperO = 0x7f0801e5;

  public static int idUpperO0 = 0x7f080223;

  public static int idUpperO1 = 0x7f080257;

  public static int idUpperO2 = 0x7f08028b;

  public static int idUpperO3 = 0x7f0802c5;

  public static int idUpperO4 = 0x7f0802f9;

  public static int idUpperO5 = 0x7f08032d;

  public static int idUpperO6 = 0x7f080361;

  public static int idUpperP = 0x7f0801e6;

  public static int idUpperP0 = 0x7f080224;

  public static int idUpperP1 = 0x7f080258;

  public static int idUpperP2 = 0x7f08028c;

  public static int idUpperP3 = 0x7f0802c6;

  public static int idUpperP4 = 0x7f0802fa;

  public static int idUpperP5 = 0x7f08032e;

  public static int idUpperP6 = 0x7f080362;

  public static int idUpperQ = 0x7f0801e7;

  public static int idUpperQ0 = 0x7f080225;

  public static int idUpperQ1 = 0x7f080259;

  public static int idUpperQ2 = 0x7f08028d;

  public static int idUpperQ3 = 0x7f0802c7;

  public static int idUpperQ4 = 0x7f0802fb;

  public static int idUpperQ5 = 0x7f08032f;

  public static int idUpperQ6 = 0x7f080363;

  public static int idUpperR = 0x7f0801e8;

  public static int idUpperR0 = 0x7f080226;

  public static int idUpperR1 = 0x7f08025a;

  public static int idUpperR2 = 0x7f08028e;

  public static int idUpperR3 = 0x7f0802c8;

  public static int idUpperR4 = 0x7f0802fc;

  public static int idUpperR5 = 0x7f080330;

  public static int idUpperR6 = 0x7f080364;

  public static int idUpperS = 0x7f0801e9;

  public static int idUpperS0 = 0x7f080227;

  public static int idUpperS1 = 0x7f08025b;

  public static int idUpperS2 = 0x7f08028f;

  public static int idUpperS3 = 0x7f0802c9;

  public static int idUpperS4 = 0x7f0802fd;

  public static int idUpperS5 = 0x7f080331;

  public static int idUpperS6 = 0x7f080365;

  public static int idUpperT = 0x7f0801ea;

  public static int idUpperT0 = 0x7f080228;

  public static int idUpperT1 = 0x7f08025c;

  public static int idUpperT2 = 0x7f080290;

  public static int idUpperT3 = 0x7f0802ca;

  public static int idUpperT4 = 0x7f0802fe;

  public static int idUpperT5 = 0x7f080332;

  public static int idUpperT6 = 0x7f080366;

  public static int idUpperU = 0x7f0801eb;

  public static int idUpperU0 = 0x7f080229;

  public static int idUpperU1 = 0x7f08025d;

  public static int idUpperU2 = 0x7f080291;

  public static int idUpperU3 = 0x7f0802cb;

  public static int idUpperU4 = 0x7f0802ff;

  public static int idUpperU5 = 0x7f080333;

  public static int idUpperU6 = 0x7f080367;

  public static int idUpperV = 0x7f0801ec;

  public static int idUpperV0 = 0x7f08022a;

  public static int idUpperV1 = 0x7f08025e;

  public static int idUpperV2 = 0x7f080292;

  public static int idUpperV3 = 0x7f0802cc;

  public static int idUpperV4 = 0x7f080300;

  public static int idUpperV5 = 0x7f080334;

  public static int idUpperV6 = 0x7f080368;

  public static int idUpperW = 0x7f0801ee;

  public static int idUpperW0 = 0x7f08022b;

  public static int idUpperW1 = 0x7f08025f;

  public static int idUpperW2 = 0x7f080293;

  public static int idUpperW3 = 0x7f0802cd;

  public static int idUpperW4 = 0x7f080301;

  public static int idUpperW5 = 0x7f080335;

  public static int idUpperW6 = 0x7f080369;

  public static int idUpperX = 0x7f0801ef;

  public static int idUpperX0 = 0x7f08022c;

  public static int idUpperX1 = 0x7f080260;

  public static int idUpperX2 = 0x7f080294;

  public static int idUpperX3 = 0x7f0802ce;

  public static int idUpperX4 = 0x7f080302;

  public static int idUpperX5 = 0x7f080336;

  public static int idUpperX6 = 0x7f08036a;

  public static int idUpperY = 0x7f0801f0;

  public static int idUpperY0 = 0x7f08022d;

  public static int idUpperY1 = 0x7f080261;

  public static int idUpperY2 = 0x7f080295;

  public static int idUpperY3 = 0x7f0802cf;

  public static int idUpperY4 = 0x7f080303;

  public static int idUpperY5 = 0x7f080337;

  public static int idUpperY6 = 0x7f08036b;

  public static int idUpperZ = 0x7f0801f1;

  public static int idUpperZ0 = 0x7f08022e;

  public static int idUpperZ1 = 0x7f080262;

  public static int idUpperZ2 = 0x7f080296;

  public static int idUpperZ3 = 0x7f0802d0;

  public static int idUpperZ4 = 0x7f080304;

  public static int idUpperZ5 = 0x7f080338;

  /**
   * idUpperZ6 closes the uppercase grid. The lowercase groups below carry one more numbered
   * variant, with suffixes 0 to 7.
   */
  public static int idUpperZ6 = 0x7f08036c;

  /**
   * Each lowercase group from ida to idy holds nine fields: the bare name and suffixes 0 to 7.
   * Their values are set directly here and are not computed from the uppercase entries.
   */
  public static int ida = 0x7f080056;

  public static int ida0 = 0x7f0801f8;

  public static int ida1 = 0x7f08022f;

  public static int ida2 = 0x7f080263;

  public static int ida3 = 0x7f08029d;

  public static int ida4 = 0x7f0802d1;

  public static int ida5 = 0x7f080305;

  public static int ida6 = 0x7f080339;

  public static int ida7 = 0x7f08036d;

  public static int idb = 0x7f08005a;

  public static int idb0 = 0x7f0801fc;

  public static int idb1 = 0x7f080230;

  public static int idb2 = 0x7f080264;

  public static int idb3 = 0x7f08029e;

  public static int idb4 = 0x7f0802d2;

  public static int idb5 = 0x7f080306;

  public static int idb6 = 0x7f08033a;

  public static int idb7 = 0x7f08036e;

  public static int idc = 0x7f08005b;

  public static int idc0 = 0x7f0801fd;

  public static int idc1 = 0x7f080231;

  public static int idc2 = 0x7f080265;

  public static int idc3 = 0x7f08029f;

  public static int idc4 = 0x7f0802d3;

  public static int idc5 = 0x7f080307;

  public static int idc6 = 0x7f08033b;

  public static int idc7 = 0x7f08036f;

  public static int idd = 0x7f08005c;

  public static int idd0 = 0x7f0801fe;

  public static int idd1 = 0x7f080232;

  public static int idd2 = 0x7f080266;

  public static int idd3 = 0x7f0802a0;

  public static int idd4 = 0x7f0802d4;

  public static int idd5 = 0x7f080308;

  public static int idd6 = 0x7f08033c;

  public static int idd7 = 0x7f080370;

  public static int ide = 0x7f08005d;

  public static int ide0 = 0x7f0801ff;

  public static int ide1 = 0x7f080233;

  public static int ide2 = 0x7f080267;

  public static int ide3 = 0x7f0802a1;

  public static int ide4 = 0x7f0802d5;

  public static int ide5 = 0x7f080309;

  public static int ide6 = 0x7f08033d;

  public static int ide7 = 0x7f080371;

  public static int idf = 0x7f08005e;

  public static int idf0 = 0x7f080200;

  public static int idf1 = 0x7f080234;

  public static int idf2 = 0x7f080268;

  public static int idf3 = 0x7f0802a2;

  public static int idf4 = 0x7f0802d6;

  public static int idf5 = 0x7f08030a;

  public static int idf6 = 0x7f08033e;

  public static int idf7 = 0x7f080372;

  public static int idg = 0x7f08005f;

  public static int idg0 = 0x7f080201;

  public static int idg1 = 0x7f080235;

  public static int idg2 = 0x7f080269;

  public static int idg3 = 0x7f0802a3;

  public static int idg4 = 0x7f0802d7;

  public static int idg5 = 0x7f08030b;

  public static int idg6 = 0x7f08033f;

  public static int idg7 = 0x7f080373;

  public static int idh = 0x7f080060;

  public static int idh0 = 0x7f080202;

  public static int idh1 = 0x7f080236;

  public static int idh2 = 0x7f08026a;

  public static int idh3 = 0x7f0802a4;

  public static int idh4 = 0x7f0802d8;

  public static int idh5 = 0x7f08030c;

  public static int idh6 = 0x7f080340;

  public static int idh7 = 0x7f080374;

  public static int idi = 0x7f080061;

  public static int idi0 = 0x7f080203;

  public static int idi1 = 0x7f080237;

  public static int idi2 = 0x7f08026b;

  public static int idi3 = 0x7f0802a5;

  public static int idi4 = 0x7f0802d9;

  public static int idi5 = 0x7f08030d;

  public static int idi6 = 0x7f080341;

  public static int idi7 = 0x7f080375;

  public static int idj = 0x7f080062;

  public static int idj0 = 0x7f080204;

  public static int idj1 = 0x7f080238;

  public static int idj2 = 0x7f08026c;

  public static int idj3 = 0x7f0802a6;

  public static int idj4 = 0x7f0802da;

  public static int idj5 = 0x7f08030e;

  public static int idj6 = 0x7f080342;

  public static int idj7 = 0x7f080376;

  public static int idk = 0x7f080063;

  public static int idk0 = 0x7f080205;

  public static int idk1 = 0x7f080239;

  public static int idk2 = 0x7f08026d;

  public static int idk3 = 0x7f0802a7;

  public static int idk4 = 0x7f0802db;

  public static int idk5 = 0x7f08030f;

  public static int idk6 = 0x7f080343;

  public static int idk7 = 0x7f080377;

  public static int idl = 0x7f080064;

  public static int idl0 = 0x7f080206;

  public static int idl1 = 0x7f08023a;

  public static int idl2 = 0x7f08026e;

  public static int idl3 = 0x7f0802a8;

  public static int idl4 = 0x7f0802dc;

  public static int idl5 = 0x7f080310;

  public static int idl6 = 0x7f080344;

  public static int idl7 = 0x7f080378;

  public static int idm = 0x7f080065;

  public static int idm0 = 0x7f080207;

  public static int idm1 = 0x7f08023b;

  public static int idm2 = 0x7f08026f;

  public static int idm3 = 0x7f0802a9;

  public static int idm4 = 0x7f0802dd;

  public static int idm5 = 0x7f080311;

  public static int idm6 = 0x7f080345;

  public static int idm7 = 0x7f080379;

  public static int idn = 0x7f080066;

  public static int idn0 = 0x7f080208;

  public static int idn1 = 0x7f08023c;

  public static int idn2 = 0x7f080270;

  public static int idn3 = 0x7f0802aa;

  public static int idn4 = 0x7f0802de;

  public static int idn5 = 0x7f080312;

  public static int idn6 = 0x7f080346;

  public static int idn7 = 0x7f08037a;

  public static int ido = 0x7f080067;

  public static int ido0 = 0x7f080209;

  public static int ido1 = 0x7f08023d;

  public static int ido2 = 0x7f080271;

  public static int ido3 = 0x7f0802ab;

  public static int ido4 = 0x7f0802df;

  public static int ido5 = 0x7f080313;

  public static int ido6 = 0x7f080347;

  public static int ido7 = 0x7f08037b;

  public static int idp = 0x7f080068;

  public static int idp0 = 0x7f08020a;

  public static int idp1 = 0x7f08023e;

  public static int idp2 = 0x7f080272;

  public static int idp3 = 0x7f0802ac;

  public static int idp4 = 0x7f0802e0;

  public static int idp5 = 0x7f080314;

  public static int idp6 = 0x7f080348;

  /**
   * idp7 ends the first part of the lowercase grid. The four R.drawable fields below are placed
   * inside the grid, and the literal groups continue with idq.
   */
  public static int idp7 = 0x7f08037c;
  /**
   * actionIconSize reads the ds_chip_action_background drawable, so despite its name it yields
   * that background entry and not a size. chipActionBorderless beside it reads the borderless
   * variant.
   */
  public static int actionIconSize = R.drawable.ds_chip_action_background;
  public static int chipActionBorderless = R.drawable.ds_chip_action_borderless;
  /**
   * giftIcon reads the same ds_ic_gift constant as gift in the icon block below, and starIcon
   * reads the same ds_ic_star as star. Each pair starts equal but stays separate, so reassigning
   * one does not change the other.
   */
  public static int giftIcon = R.drawable.ds_ic_gift;
  public static int starIcon = R.drawable.ds_ic_star;

  /**
   * The grid resumes here. Source position has no effect on any value, so the R-bound block above
   * does not shift these literals.
   */
  public static int idq = 0x7f080069;

  public static int idq0 = 0x7f08020b;

  public static int idq1 = 0x7f08023f;

  public static int idq2 = 0x7f080273;

  public static int idq3 = 0x7f0802ad;

  public static int idq4 = 0x7f0802e1;

  public static int idq5 = 0x7f080315;

  public static int idq6 = 0x7f080349;

  public static int idq7 = 0x7f08037e;

  public static int idr = 0x7f08006a;

  public static int idr0 = 0x7f08020c;

  public static int idr1 = 0x7f080240;

  public static int idr2 = 0x7f080274;

  public static int idr3 = 0x7f0802ae;

  public static int idr4 = 0x7f0802e2;

  public static int idr5 = 0x7f080316;

  public static int idr6 = 0x7f08034a;

  public static int idr7 = 0x7f08037f;

  public static int ids = 0x7f08006b;

  public static int ids0 = 0x7f08020d;

  public static int ids1 = 0x7f080241;

  public static int ids2 = 0x7f080275;

  public static int ids3 = 0x7f0802af;

  public static int ids4 = 0x7f0802e3;

  public static int ids5 = 0x7f080317;

  public static int ids6 = 0x7f08034b;

  public static int ids7 = 0x7f080380;

  public static int idt = 0x7f08006c;

  public static int idt0 = 0x7f08020e;

  public static int idt1 = 0x7f080242;

  public static int idt2 = 0x7f080276;

  public static int idt3 = 0x7f0802b0;

  public static int idt4 = 0x7f0802e4;

  public static int idt5 = 0x7f080318;

  public static int idt6 = 0x7f08034c;

  public static int idt7 = 0x7f080381;

  public static int idu = 0x7f08006d;

  public static int idu0 = 0x7f08020f;

  public static int idu1 = 0x7f080243;

  public static int idu2 = 0x7f080277;

  public static int idu3 = 0x7f0802b1;

  public static int idu4 = 0x7f0802e5;

  public static int idu5 = 0x7f080319;

  public static int idu6 = 0x7f08034d;

  public static int idu7 = 0x7f080389;

  public static int idv = 0x7f08006e;

  public static int idv0 = 0x7f080210;

  public static int idv1 = 0x7f080244;

  public static int idv2 = 0x7f080278;

  public static int idv3 = 0x7f0802b2;

  public static int idv4 = 0x7f0802e6;

  public static int idv5 = 0x7f08031a;

  public static int idv6 = 0x7f08034e;

  public static int idv7 = 0x7f08039e;

  public static int idw = 0x7f08006f;

  public static int idw0 = 0x7f080211;

  public static int idw1 = 0x7f080245;

  public static int idw2 = 0x7f080279;

  public static int idw3 = 0x7f0802b3;

  public static int idw4 = 0x7f0802e7;

  public static int idw5 = 0x7f08031b;

  public static int idw6 = 0x7f08034f;

  public static int idw7 = 0x7f08039f;

  public static int idx = 0x7f080070;

  public static int idx0 = 0x7f080212;

  public static int idx1 = 0x7f080246;

  public static int idx2 = 0x7f08027a;

  public static int idx3 = 0x7f0802b4;

  public static int idx4 = 0x7f0802e8;

  public static int idx5 = 0x7f08031c;

  public static int idx6 = 0x7f080350;

  public static int idx7 = 0x7f0803a1;

  public static int idy = 0x7f080071;

  public static int idy0 = 0x7f080213;

  public static int idy1 = 0x7f080247;

  public static int idy2 = 0x7f08027b;

  public static int idy3 = 0x7f0802b5;

  public static int idy4 = 0x7f0802e9;

  public static int idy5 = 0x7f08031d;

  public static int idy6 = 0x7f080351;

  public static int idy7 = 0x7f0803a2;

  public static int idz = 0x7f080072;

  public static int idz0 = 0x7f080214;

  public static int idz1 = 0x7f080248;

  public static int idz2 = 0x7f08027c;

  public static int idz3 = 0x7f0802b6;

  public static int idz4 = 0x7f0802ea;

  public static int idz5 = 0x7f08031e;

  /**
   * The idz group stops at idz6, one variant short of the other lowercase groups; there is no idz7
   * field.
   */
  public static int idz6 = 0x7f080352;
  /**
   * From here every field copies an R.drawable constant. The first five read one background entry
   * per style: ghost, inversed, neutral, primary and secondary.
   */
  public static int backgroundGhost = R.drawable.ds_background_ghost;
  public static int backgroundInversed = R.drawable.ds_background_inversed;
  public static int backgroundNeutral = R.drawable.ds_background_neutral;
  public static int backgroundPrimary = R.drawable.ds_background_primary;
  public static int backgroundSecondary = R.drawable.ds_background_secondary;
  /**
   * The three avatar background fields read three distinct entries, one per shape named in the
   * field. They line up with the circleAvatarRadius, rectangleAvatarRadius and squareAvatarRadius
   * attributes in AttrIds.
   */
  public static int circleAvatarBackground = R.drawable.ds_circle_avatar_background;
  public static int emptyStateEmptyImage = R.drawable.ds_empty_state_empty_image;
  public static int emptyStateErrorImage = R.drawable.ds_empty_state_error_image;
  /**
   * The ghost, primary and secondary drawables come in medium and small pairs, and each member of
   * a pair reads its own entry. The two header backgrounds sit between the ghost and primary pairs
   * only by position.
   */
  public static int ghostMedium = R.drawable.ds_ghost_medium;
  public static int ghostSmall = R.drawable.ds_ghost_small;
  /**
   * headerFilledBackground and headerFilledRoundedBackground read separate entries, so choosing
   * between them is a matter of which id is passed on.
   */
  public static int headerFilledBackground = R.drawable.ds_header_filled_background;
  public static int headerFilledRoundedBackground = R.drawable.ds_header_filled_rounded_background;
  public static int primaryMedium = R.drawable.ds_primary_medium;
  public static int primarySmall = R.drawable.ds_primary_small;
  public static int rectangleAvatarBackground = R.drawable.ds_rectangle_avatar_background;
  public static int secondaryMedium = R.drawable.ds_secondary_medium;
  public static int secondarySmall = R.drawable.ds_secondary_small;
  public static int squareAvatarBackground = R.drawable.ds_square_avatar_background;
  /**
   * giftCardIcon and subscriptionIcon read entries with a product_ prefix rather than ds_, so they
   * are not part of the ds_ic_ icon set that follows.
   */
  public static int giftCardIcon = R.drawable.product_gift_card_icon;
  public static int subscriptionIcon = R.drawable.product_subscription_icon;
  /**
   * The icon block that follows mostly reads ds_ic_ entries named as the snake-case form of the
   * field name. The exceptions, such as clube and prime, read entries whose names carry an extra
   * word.
   */
  public static int acupuncture = R.drawable.ds_ic_acupuncture;
  public static int add = R.drawable.ds_ic_add;
  public static int addCircle = R.drawable.ds_ic_add_circle;
  public static int adicional = R.drawable.ds_ic_adicional;
  /**
   * iconAlert near the end reads this same ds_ic_alert constant, while warningIcon reads the
   * separate ds_ic_24_alert_fill entry.
   */
  public static int alert = R.drawable.ds_ic_alert;
  public static int ambulance = R.drawable.ds_ic_ambulance;
  public static int arrowDown = R.drawable.ds_ic_arrow_down;
  public static int arrowLeft = R.drawable.ds_ic_arrow_left;
  public static int arrowRight = R.drawable.ds_ic_arrow_right;
  public static int arrowUp = R.drawable.ds_ic_arrow_up;
  public static int attach = R.drawable.ds_ic_attach;
  /**
   * On and off forms such as audioOn and audioOff, baby and babyOff, bed and bedOff, paw and
   * pawOff, smoking and smokingOff, sofa and sofaOff, and view and viewOff each read two separate
   * entries. Neither field's value is derived from the other.
   */
  public static int audioOff = R.drawable.ds_ic_audio_off;
  public static int audioOn = R.drawable.ds_ic_audio_on;
  public static int baby = R.drawable.ds_ic_baby;
  public static int babyOff = R.drawable.ds_ic_baby_off;
  public static int bank = R.drawable.ds_ic_bank;
  public static int bankCash = R.drawable.ds_ic_bank_cash;
  public static int barCode = R.drawable.ds_ic_bar_code;
  public static int bathAndGroom = R.drawable.ds_ic_bath_and_groom;
  public static int bed = R.drawable.ds_ic_bed;
  public static int bedOff = R.drawable.ds_ic_bed_off;
  public static int bird = R.drawable.ds_ic_bird;
  public static int blog = R.drawable.ds_ic_blog;
  public static int box = R.drawable.ds_ic_box;
  public static int browserPlus = R.drawable.ds_ic_browser_plus;
  public static int bug = R.drawable.ds_ic_bug;
  public static int building = R.drawable.ds_ic_building;
  public static int calculator = R.drawable.ds_ic_calculator;
  public static int calendar = R.drawable.ds_ic_calendar;
  public static int calendarPlus = R.drawable.ds_ic_calendar_plus;
  public static int cart = R.drawable.ds_ic_cart;
  public static int cartAdd = R.drawable.ds_ic_cart_add;
  public static int cashPayment = R.drawable.ds_ic_cash_payment;
  public static int cat = R.drawable.ds_ic_cat;
  public static int cellphone = R.drawable.ds_ic_cellphone;
  public static int change = R.drawable.ds_ic_change;
  public static int chat = R.drawable.ds_ic_chat;
  public static int check = R.drawable.ds_ic_check;
  /**
   * badgeIcon near the end reads this same ds_ic_check_badge constant, so both start with one
   * value but can be reassigned independently.
   */
  public static int checkBadge = R.drawable.ds_ic_check_badge;
  public static int checkCircle = R.drawable.ds_ic_check_circle;
  public static int chevronBottom = R.drawable.ds_ic_chevron_bottom;
  public static int chevronLeft = R.drawable.ds_ic_chevron_left;
  /**
   * chevronRight is also the starting value of cardActionIcon near the end; the two stay separate
   * variables.
   */
  public static int chevronRight = R.drawable.ds_ic_chevron_right;
  public static int chevronTop = R.drawable.ds_ic_chevron_top;
  public static int clock = R.drawable.ds_ic_clock;
  public static int close = R.drawable.ds_ic_close;
  public static int closeCircle = R.drawable.ds_ic_close_circle;
  /**
   * clube reads an entry whose name appends a further word after clube, not one named ds_ic_clube.
   */
  public static int clube = R.drawable.ds_ic_clube_qualanix;
  public static int comment = R.drawable.ds_ic_comment;
  public static int contrato = R.drawable.ds_ic_contrato;
  public static int conversation = R.drawable.ds_ic_conversation;
  public static int conversationBold = R.drawable.ds_ic_conversation_bold;
  public static int copy = R.drawable.ds_ic_copy;
  public static int creche = R.drawable.ds_ic_creche;
  public static int creditCard = R.drawable.ds_ic_credit_card;
  public static int cursorHand = R.drawable.ds_ic_cursor_hand;
  public static int danger = R.drawable.ds_ic_danger;
  public static int deliverySolid = R.drawable.ds_ic_delivery_solid;
  public static int discountClub = R.drawable.ds_ic_discount_club;
  public static int discountClubFilled = R.drawable.ds_ic_discount_club_filled;
  public static int discountCoupon = R.drawable.ds_ic_discount_coupon;
  public static int docInfo = R.drawable.ds_ic_doc_info;
  public static int docUser = R.drawable.ds_ic_doc_user;
  public static int dog = R.drawable.ds_ic_dog;
  public static int dogFood = R.drawable.ds_ic_dog_food;
  public static int dogJump = R.drawable.ds_ic_dog_jump;
  /**
   * dogL to dogXs read five separate entries and are listed alphabetically by field name.
   */
  public static int dogL = R.drawable.ds_ic_dog_l;
  public static int dogM = R.drawable.ds_ic_dog_m;
  public static int dogS = R.drawable.ds_ic_dog_s;
  public static int dogXl = R.drawable.ds_ic_dog_xl;
  public static int dogXs = R.drawable.ds_ic_dog_xs;
  public static int donation = R.drawable.ds_ic_donation;
  public static int doubleChevronLeft = R.drawable.ds_ic_double_chevron_left;
  public static int doubleChevronRight = R.drawable.ds_ic_double_chevron_right;
  public static int email = R.drawable.ds_ic_email;
  public static int error = R.drawable.ds_ic_error;
  public static int exam = R.drawable.ds_ic_exam;
  public static int exit = R.drawable.ds_ic_exit;
  public static int explorer = R.drawable.ds_ic_explorer;
  public static int externalLink = R.drawable.ds_ic_external_link;
  public static int facebook = R.drawable.ds_ic_facebook;
  public static int fastDelivery = R.drawable.ds_ic_fast_delivery;
  public static int fastDeliverySolid = R.drawable.ds_ic_fast_delivery_solid;
  public static int filter = R.drawable.ds_ic_filter;
  public static int fish = R.drawable.ds_ic_fish;
  /**
   * gift and giftIcon read the same ds_ic_gift constant, while giftSolid reads a separate entry.
   */
  public static int gift = R.drawable.ds_ic_gift;
  public static int giftSolid = R.drawable.ds_ic_gift_solid;
  public static int headset = R.drawable.ds_ic_headset;
  /**
   * heart and heartFull are also the starting values of product3Favorite and product4Favorite1 at
   * the end of the class. heart pairs with product3Favorite, and heartFull with product4Favorite1.
   */
  public static int heart = R.drawable.ds_ic_heart;
  public static int heartFull = R.drawable.ds_ic_heart_full;
  public static int help = R.drawable.ds_ic_help;
  public static int home = R.drawable.ds_ic_home;
  public static int house = R.drawable.ds_ic_house;
  /**
   * The field named id reads ds_ic_id; it is an R.drawable value, not an R.id value like those in
   * ViewIds.
   */
  public static int id = R.drawable.ds_ic_id;
  public static int identitySearch = R.drawable.ds_ic_identity_search;
  /**
   * info, information and infoIcon read three different entries: ds_ic_info, ds_ic_information and
   * ds_ic_24_info_fill.
   */
  public static int info = R.drawable.ds_ic_info;
  public static int information = R.drawable.ds_ic_information;
  public static int invoice = R.drawable.ds_ic_invoice;
  public static int kits = R.drawable.ds_ic_kits;
  public static int lamp = R.drawable.ds_ic_lamp;
  public static int leaveDelivery = R.drawable.ds_ic_leave_delivery;
  public static int leaveFastDelivery = R.drawable.ds_ic_leave_fast_delivery;
  public static int link = R.drawable.ds_ic_link;
  public static int listBullets = R.drawable.ds_ic_list_bullets;
  public static int location = R.drawable.ds_ic_location;
  public static int lock = R.drawable.ds_ic_lock;
  public static int logoNu = R.drawable.ds_ic_logo_nu;
  public static int logout = R.drawable.ds_ic_logout;
  public static int mapMarker = R.drawable.ds_ic_map_marker;
  public static int maps = R.drawable.ds_ic_maps;
  public static int marketing = R.drawable.ds_ic_marketing;
  public static int marketplace = R.drawable.ds_ic_marketplace;
  public static int medical = R.drawable.ds_ic_medical;
  public static int menu = R.drawable.ds_ic_menu;
  public static int menuVertical = R.drawable.ds_ic_menu_vertical;
  public static int message = R.drawable.ds_ic_message;
  public static int money = R.drawable.ds_ic_money;
  public static int neckCollarCone = R.drawable.ds_ic_neck_collar_cone;
  public static int negotiation = R.drawable.ds_ic_negotiation;
  public static int notification = R.drawable.ds_ic_notification;
  public static int orderBy = R.drawable.ds_ic_order_by;
  public static int orderCheck = R.drawable.ds_ic_order_check;
  public static int orderWip = R.drawable.ds_ic_order_wip;
  public static int parking = R.drawable.ds_ic_parking;
  public static int passeador = R.drawable.ds_ic_passeador;
  public static int paw = R.drawable.ds_ic_paw;
  public static int pawHeart = R.drawable.ds_ic_paw_heart;
  public static int pawHospital = R.drawable.ds_ic_paw_hospital;
  public static int pawOff = R.drawable.ds_ic_paw_off;
  public static int pawSeal = R.drawable.ds_ic_paw_seal;
  public static int pawTablet = R.drawable.ds_ic_paw_tablet;
  public static int pencil = R.drawable.ds_ic_pencil;
  public static int petChip = R.drawable.ds_ic_pet_chip;
  public static int petHospital = R.drawable.ds_ic_pet_hospital;
  public static int petInsurance = R.drawable.ds_ic_pet_insurance;
  public static int petLocalization = R.drawable.ds_ic_pet_localization;
  public static int petPlace = R.drawable.ds_ic_pet_place;
  public static int petTrackingCatChip = R.drawable.ds_ic_pet_tracking_cat_chip;
  public static int petcoin = R.drawable.ds_ic_petcoin;
  /**
   * prime reads an entry with an extra word before prime, so there is no entry named ds_ic_prime
   * behind it.
   */
  public static int prime = R.drawable.ds_ic_qualanix_prime;
  public static int petsitter = R.drawable.ds_ic_petsitter;
  public static int petting = R.drawable.ds_ic_petting;
  /**
   * pickUp and pickup read two different entries, ds_ic_pick_up and ds_ic_pickup, whose names
   * differ only by an underscore. pickupOrderSolid and waitingPickUp are further separate entries.
   */
  public static int pickUp = R.drawable.ds_ic_pick_up;
  public static int pickup = R.drawable.ds_ic_pickup;
  public static int pickupOrderSolid = R.drawable.ds_ic_pickup_order_solid;
  public static int pictures = R.drawable.ds_ic_pictures;
  public static int pill = R.drawable.ds_ic_pill;
  public static int pix = R.drawable.ds_ic_pix;
  public static int playCircle = R.drawable.ds_ic_play_circle;
  public static int premium = R.drawable.ds_ic_premium;
  public static int privacy = R.drawable.ds_ic_privacy;
  public static int questionTip = R.drawable.ds_ic_question_tip;
  public static int rabbit = R.drawable.ds_ic_rabbit;
  public static int receipt = R.drawable.ds_ic_receipt;
  public static int recommendation = R.drawable.ds_ic_recommendation;
  public static int refresh = R.drawable.ds_ic_refresh;
  public static int remove = R.drawable.ds_ic_remove;
  public static int removeCircle = R.drawable.ds_ic_remove_circle;
  public static int report = R.drawable.ds_ic_report;
  public static int reptile = R.drawable.ds_ic_reptile;
  public static int reserva = R.drawable.ds_ic_reserva;
  public static int search = R.drawable.ds_ic_search;
  public static int searchHospital = R.drawable.ds_ic_search_hospital;
  public static int send = R.drawable.ds_ic_send;
  public static int services = R.drawable.ds_ic_services;
  public static int settings = R.drawable.ds_ic_settings;
  public static int share = R.drawable.ds_ic_share;
  public static int shoppingBag = R.drawable.ds_ic_shopping_bag;
  public static int skip = R.drawable.ds_ic_skip;
  public static int smoking = R.drawable.ds_ic_smoking;
  public static int smokingOff = R.drawable.ds_ic_smoking_off;
  public static int sofa = R.drawable.ds_ic_sofa;
  public static int sofaOff = R.drawable.ds_ic_sofa_off;
  /**
   * star and starIcon share the ds_ic_star constant. starFilled and starHalf are separate entries,
   * and ratingIcon later reads its own rating_icon entry.
   */
  public static int star = R.drawable.ds_ic_star;
  public static int starFilled = R.drawable.ds_ic_star_filled;
  public static int starHalf = R.drawable.ds_ic_star_half;
  public static int stethoscope = R.drawable.ds_ic_stethoscope;
  public static int stix = R.drawable.ds_ic_stix;
  public static int storeFavorite = R.drawable.ds_ic_store_favorite;
  public static int subscription = R.drawable.ds_ic_subscription;
  /**
   * success reads ds_ic_success, while successIcon below reads ds_ic_24_check_circle_fill, which
   * shares no name with it.
   */
  public static int success = R.drawable.ds_ic_success;
  public static int swap = R.drawable.ds_ic_swap;
  public static int syringe = R.drawable.ds_ic_syringe;
  public static int tag = R.drawable.ds_ic_tag;
  public static int tagDiscountSolid = R.drawable.ds_ic_tag_discount_solid;
  public static int tagSaleSolid = R.drawable.ds_ic_tag_sale_solid;
  public static int tagSearch = R.drawable.ds_ic_tag_search;
  public static int teleconsultation = R.drawable.ds_ic_teleconsultation;
  public static int telephone = R.drawable.ds_ic_telephone;
  public static int thumbDown = R.drawable.ds_ic_thumb_down;
  public static int thumbUp = R.drawable.ds_ic_thumb_up;
  public static int timer = R.drawable.ds_ic_timer;
  public static int transportation = R.drawable.ds_ic_transportation;
  public static int trash = R.drawable.ds_ic_trash;
  public static int treeGate = R.drawable.ds_ic_tree_gate;
  public static int treeOff = R.drawable.ds_ic_tree_off;
  public static int treeValley = R.drawable.ds_ic_tree_valley;
  public static int truck = R.drawable.ds_ic_truck;
  public static int tweezers = R.drawable.ds_ic_tweezers;
  public static int unlock = R.drawable.ds_ic_unlock;
  public static int upgrade = R.drawable.ds_ic_upgrade;
  public static int user = R.drawable.ds_ic_user;
  public static int vet = R.drawable.ds_ic_vet;
  public static int view = R.drawable.ds_ic_view;
  public static int viewOff = R.drawable.ds_ic_view_off;
  public static int waitingPickUp = R.drawable.ds_ic_waiting_pick_up;
  public static int wallet = R.drawable.ds_ic_wallet;
  /**
   * warning reads ds_ic_warning, distinct from warningIcon, which reads the filled alert entry.
   */
  public static int warning = R.drawable.ds_ic_warning;
  public static int whatsapp = R.drawable.ds_ic_whatsapp;
  public static int wifi = R.drawable.ds_ic_wifi;
  public static int window = R.drawable.ds_ic_window;
  public static int xTwitter = R.drawable.ds_ic_x_twitter;
  /**
   * This group of seven fields reads entries named after the field, except the sixth, whose entry
   * name is shorter than its field name.
   */
  public static int amex = R.drawable.ds_ic_amex;
  public static int dinner = R.drawable.ds_ic_dinner;
  public static int elo = R.drawable.ds_ic_elo;
  public static int hiper = R.drawable.ds_ic_hiper;
  public static int jcb = R.drawable.ds_ic_jcb;
  public static int masterCard = R.drawable.ds_ic_master;
  public static int visa = R.drawable.ds_ic_visa;
  /**
   * The four status icons read ds_ic_24_*_fill entries: infoIcon the info one, successIcon the
   * check-circle one, warningIcon the alert one and errorIcon the error one. They are separate
   * from the plain info, success, warning and error icons above.
   */
  public static int infoIcon = R.drawable.ds_ic_24_info_fill;
  public static int successIcon = R.drawable.ds_ic_24_check_circle_fill;
  public static int warningIcon = R.drawable.ds_ic_24_alert_fill;
  public static int errorIcon = R.drawable.ds_ic_24_error_fill;
  public static int cardBackground = R.drawable.ds_card_background;
  /**
   * badgeDefaultText reads ds_badge_notification_background, a drawable entry and not a text one.
   * badgeDefaultBackground beside it reads ds_badge_default_background.
   */
  public static int badgeDefaultBackground = R.drawable.ds_badge_default_background;
  public static int badgeDefaultText = R.drawable.ds_badge_notification_background;
  /**
   * ratingIcon reads rating_icon, an entry without the ds_ prefix.
   */
  public static int ratingIcon = R.drawable.rating_icon;
  public static int alertBackground = R.drawable.ds_alert_background;
  public static int badgeIcon = R.drawable.ds_ic_check_badge;
  /**
   * The four fields below read entries with a prime_ prefix, in first and second variants for
   * appointment and for benefits, each its own entry.
   */
  public static int appointmentFirstIcon = R.drawable.prime_ic_appointment_first;
  public static int appointmentSecondIcon = R.drawable.prime_ic_appointment_second;
  public static int benefitsFirstIcon = R.drawable.prime_ic_benefits_first;
  public static int benefitsSecondIcon = R.drawable.prime_ic_benefits_second;
  /**
   * cardSelectorBackground reads card_selector_background, and byPulling below reads
   * floating_call_to_action_background. The field name byPulling does not appear in its entry
   * name.
   */
  public static int cardSelectorBackground = R.drawable.card_selector_background;
  public static int byPulling = R.drawable.floating_call_to_action_background;
  /**
   * iconBox, iconClock, iconTruck, iconAlert, iconCloseCircle and iconCheckCircle read the same
   * constants as box, clock, truck, alert, closeCircle and checkCircle in the icon block. Each
   * pair starts equal but is two independent fields.
   */
  public static int iconBox = R.drawable.ds_ic_box;
  public static int iconClock = R.drawable.ds_ic_clock;
  public static int iconTruck = R.drawable.ds_ic_truck;
  public static int iconAlert = R.drawable.ds_ic_alert;
  public static int iconCloseCircle = R.drawable.ds_ic_close_circle;
  public static int iconCheckCircle = R.drawable.ds_ic_check_circle;
  public static int cardActionIcon = R.drawable.ds_ic_chevron_right;
  /**
   * The two chat background fields read separate received and sent entries, both without the ds_
   * prefix.
   */
  public static int chatReceivedBackground = R.drawable.chat_received_background;
  public static int chatSentBackground = R.drawable.chat_sent_background;
  /**
   * product4Favorite1 and product3Favorite start equal to heartFull and heart. The numbers in
   * their names do not appear in the entries they read.
   */
  public static int product4Favorite1 = R.drawable.ds_ic_heart_full;
  public static int product3Favorite = R.drawable.ds_ic_heart;
}
