/*
 * Holds one fixed literal id and loadingInterpolator, which is copied from
 * R.anim.loading_interpolator.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class ThemeAttrIds {
  public static int idA = 0x7f010027;
  public static int loadingInterpolator = R.anim.loading_interpolator;
}
