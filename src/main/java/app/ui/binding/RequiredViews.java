package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up the required children of a bound view, in the order given, and names the first one that
 * is missing, as a generated view binding does.
 */
public final class RequiredViews {
  private RequiredViews() {
  }

  @NonNull
  public static View[] find(@NonNull View rootView, int... ids) {
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return views;
  }
}
