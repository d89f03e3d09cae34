/*
 * Gives typed access to a list screen layout whose FrameLayout root holds an app bar view and a
 * RecyclerView. Both inflate overloads create the layout and then call bind. bind finds each child
 * by id and returns the binding, or throws a NullPointerException that names the first id it
 * cannot find. Callers keep the returned object, read appBar and recyclerView from it, and get the
 * FrameLayout itself from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class ActivityListWithAppbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityListWithAppbarBinding(@NonNull FrameLayout rootView, @NonNull QualaNixMainAppBar appBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListWithAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListWithAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params are generated for it. Attaching
    // is always false in this call and is done below by addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_list_with_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListWithAppbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appBar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a FrameLayout; any other root type makes
      // this throw ClassCastException.
      return new ActivityListWithAppbarBinding((FrameLayout) rootView, appBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
