/*
 * Binds an error-and-list screen rooted at a ConstraintLayout: a button, two constraint layouts,
 * an error view, a list, and two included sub-layouts that are wrapped in bindings of their own.
 * bind looks up seven children in order. For each include it first checks the raw view, then
 * passes it to ButtonLayoutBinding.bind or ImageCardBinding.bind and keeps the returned binding. A
 * null lookup sends control to the throw, which names the missing id. Exceptions raised inside the
 * nested bind calls are not caught here and reach the caller as they are.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;

import res.ResourceIds;

public final class ErrorListBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding, not a View: reach the included views through its fields, and its root
   * through its getRoot.
   */
  @NonNull
  public final ButtonLayoutBinding includedState;

  @NonNull
  public final ImageCardBinding includedItem;

  @NonNull
  public final RecyclerView recyclerView;

  private ErrorListBinding2(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout layout, @NonNull ErrorSimpleView errorView,
      @NonNull ConstraintLayout contentLayout, @NonNull ButtonLayoutBinding includedState,
      @NonNull ImageCardBinding includedItem, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.includedState = includedState;
    this.includedItem = includedItem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorListBinding2 bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view for the error below.
    int id;
    missingId: {
      id = ResourceIds.errorListButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.errorListLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.errorListErrorView;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // CardImage2Binding-style sharing: LoadingScrollBinding uses this same id for a LoadingView.
      // Here the view must be a ConstraintLayout, or the assignment throws ClassCastException
      // instead of the missing-view error.
      id = ResourceIds.loading;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.errorListState;
      View includedState = ViewBindings.findChildViewById(rootView, id);
      if (includedState == null) {
        break missingId;
      }
      // Only the presence of the include is checked here, as a plain View; anything further is
      // left to ButtonLayoutBinding.bind. That call runs before includedItem and recyclerView are
      // searched, so an exception from it ends bind before those lookups.
      ButtonLayoutBinding binding_includedState = ButtonLayoutBinding.bind(includedState);

      id = ResourceIds.errorListItem;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      // Same pattern for the second include. ImageCardBinding.bind runs before recyclerView is
      // looked up, and its result, not the raw view, is what gets stored.
      ImageCardBinding binding_includedItem = ImageCardBinding.bind(includedItem);

      id = ResourceIds.errorListRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout shows up only after
      // every child and both nested bindings have been resolved.
      return new ErrorListBinding2((ConstraintLayout) rootView, button, layout, errorView,
          contentLayout, binding_includedState, binding_includedItem, recyclerView);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
