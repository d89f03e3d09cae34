/*
 * Binds a scrolling screen rooted at a ConstraintLayout to an error view, a NestedScrollView, a
 * loading view, a list and two included sub-layouts held as nested bindings. bind locates six
 * children in order. The state and footer includes are checked as plain views, then handed to
 * ButtonLayoutBinding.bind and ProgressCardBinding.bind, and the returned bindings are stored. The
 * first null lookup ends the block and is reported by resource name through a
 * NullPointerException.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;

import res.ResourceIds;

public final class LoadingScrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ButtonLayoutBinding includedState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding built from the footer include, not the raw view; its children are reached
   * through its fields.
   */
  @NonNull
  public final ProgressCardBinding includedFooter;

  private LoadingScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorSimpleView errorView, @NonNull NestedScrollView scrollView,
      @NonNull LoadingView loadingView, @NonNull ButtonLayoutBinding includedState,
      @NonNull RecyclerView recyclerView, @NonNull ProgressCardBinding includedFooter) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.scrollView = scrollView;
    this.loadingView = loadingView;
    this.includedState = includedState;
    this.recyclerView = recyclerView;
    this.includedFooter = includedFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingScrollBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view for the error below.
    int id;
    missingId: {
      id = ResourceIds.loadingScrollErrorView;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ResourceIds.loadingScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Here ResourceIds.loading has to resolve to a LoadingView, otherwise the assignment throws
      // ClassCastException.
      id = ResourceIds.loading;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.loadingScrollState;
      View includedState = ViewBindings.findChildViewById(rootView, id);
      if (includedState == null) {
        break missingId;
      }
      // ButtonLayoutBinding.bind runs before recyclerView and the footer are searched, so an
      // exception inside it ends bind early, and those two lookups never happen.
      ButtonLayoutBinding binding_includedState = ButtonLayoutBinding.bind(includedState);

      id = ResourceIds.loadingScrollRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.loadingScrollFooter;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      // The footer include is wrapped last, after every plain view has been found; an exception
      // from ProgressCardBinding.bind still prevents the root cast and construction.
      ProgressCardBinding binding_includedFooter = ProgressCardBinding.bind(includedFooter);

      // The root is cast only here, after all six children are resolved.
      return new LoadingScrollBinding((ConstraintLayout) rootView, errorView, scrollView,
          loadingView, binding_includedState, recyclerView, binding_includedFooter);
    }
    // id still holds the id whose lookup failed, for example loadingScrollFooter when only the
    // footer include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
