/*
 * Holds one fixed literal id and nine fields copied from R.layout. Several field names differ from
 * the layouts they read; for example, recyclerList reads calendar_list and badgeAvatarText reads
 * prime_badge_avatar_text.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class LayoutIds {
  public static int idA = 0x7f030000;

  public static int recyclerList = R.layout.calendar_list;
  public static int textDivider = R.layout.text_divider;
  public static int avatarText = R.layout.design_system_avatar_text;
  public static int constraintImageText = R.layout.constraint_image_text;
  public static int imageTextPair = R.layout.image_text_pair;
  public static int divisorLink = R.layout.divisor_link;
  public static int badgeAvatarText = R.layout.prime_badge_avatar_text;
  public static int buttonIconText = R.layout.prime_button_icon_text;
  public static int radioButton = R.layout.radio_button_option;
}
