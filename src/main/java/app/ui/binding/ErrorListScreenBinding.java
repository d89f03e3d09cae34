/*
 * Binds the error list screen layout: two views of the same error type under separate ids, an app
 * bar, a loading view and a recycler view. Both inflate overloads end in bind, which resolves
 * these five children in order and only then constructs the binding. Nothing here decides which
 * view is visible; callers act on them through the public fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class ErrorListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both error fields share one type, so only their ids tell them apart. If the ids were swapped
   * in the layout, each field would silently drive the other view and bind would not fail.
   */
  @NonNull
  public final ErrorSimpleView emptyErrorView;

  @NonNull
  public final ErrorSimpleView networkErrorView;

  /**
   * Looked up by R.id.main_app_bar, so the field name and the id differ.
   */
  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so the only way to get an instance is bind, after all five views were found.
   */
  private ErrorListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorSimpleView emptyErrorView, @NonNull ErrorSimpleView networkErrorView,
      @NonNull QualaNixMainAppBar appBar, @NonNull LoadingView loadingView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyErrorView = emptyErrorView;
    this.networkErrorView = networkErrorView;
    this.appBar = appBar;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. It is attached below only if attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.error_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorListScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run empty_error_view, network_error_view, main_app_bar, loading_view and
      // recycler_view in that order. For example, with loading_view and recycler_view both absent,
      // the break leaves id at R.id.loading_view and only that id is reported.
      id = R.id.empty_error_view;
      ErrorSimpleView emptyErrorView = ViewBindings.findChildViewById(rootView, id);
      if (emptyErrorView == null) {
        break missingId;
      }

      id = R.id.network_error_view;
      ErrorSimpleView networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }

      id = R.id.main_app_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ErrorListScreenBinding((ConstraintLayout) rootView, emptyErrorView,
          networkErrorView, appBar, loadingView, recyclerView);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
