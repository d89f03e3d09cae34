/*
 * Binds a LinearLayout-rooted layout to its empty-state view: bind casts the root, looks up the
 * empty-state child beneath it and builds the binding, which exposes the root both through getRoot
 * and as contentLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DesignSystemEmptyState emptyState;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull DesignSystemEmptyState emptyState) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the id lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when the empty-state view exists; contentLayout is the root
      // itself, not a child.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = Ids.emptyState;
      DesignSystemEmptyState emptyState = (DesignSystemEmptyState) ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      return new EmptyStateBinding((LinearLayout) rootView, contentLayout, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
