/*
 * Exposes the app's raw loading animation id in a mutable static field.
 */
package agendaresource;

import br.com.qualanix.qualanix.R;

public final class AnimationResources {
  public static int inProgressAnimation = R.raw.loading;
}
