/*
 * Holds two fixed literal ids and two fields copied from R.animator, the button and button-icon
 * animator entries, so the R-bound values here are animators rather than drawables.
 */
package app.resource;

import br.com.qualanix.qualanix.R;

public final class DrawableIds {
  public static int idA = 0x7f020004;

  public static int idB = 0x7f020005;
  public static int ds_button_animator = R.animator.ds_button_animator;
  public static int ds_button_icon_animator = R.animator.ds_button_icon_animator;
}
