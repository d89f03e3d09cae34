/*
 * Binds a LinearLayout-rooted layout to its single thumbnail component: bind finds the thumbnail
 * beneath the root and builds the binding, and getRoot returns that root unchanged.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DesignSystemThumbnail thumbnail;

  private ThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull DesignSystemThumbnail thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.thumbnail;
      DesignSystemThumbnail thumbnail = (DesignSystemThumbnail) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast runs only after the thumbnail is found, so a wrong root type surfaces as
      // ClassCastException and a missing thumbnail as NullPointerException.
      return new ThumbnailBinding((LinearLayout) rootView, thumbnail);
    }
    // getResourceName itself throws if the id is not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
