/*
 * Holds the layout_root view id in a public, non-final static field.
 */
package app.resources;

import app.R;

public final class ResourceIds {

  public static int contentViewId = R.id.layout_root;
}
