/*
 * Binds an included empty-state layout whose root is a LinearLayout with a no_data child. There is
 * no inflate, so callers pass in a view that is already in the tree, as DetailBinding.bind does.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.R;

import br.com.qualanix.designsystem.empty_state.DesignSystemEmptyState;

public final class EmptyStateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DesignSystemEmptyState emptyState;

  private EmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull DesignSystemEmptyState emptyState) {
    this.rootView = rootView;
    this.container = container;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // The root itself becomes the container field, so both refer to the same view. This cast runs
    // first, so a root that is not a LinearLayout throws ClassCastException before the child
    // lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.no_data;
    DesignSystemEmptyState emptyState = (DesignSystemEmptyState) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (emptyState != null) {
      return new EmptyStateBinding((LinearLayout) rootView, container, emptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
