/*
 * Fills an existing parent with a layout's children and binds two of them, a navigation collection
 * view and a recycler view. Unlike a standalone binding, its root is the caller's parent itself,
 * so getRoot returns a view the binding did not create. Only the two-argument inflate exists,
 * because this layout has to be inflated into a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationCollectionView;

public final class NavigationListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NavigationCollectionView navigationList;

  @NonNull
  public final RecyclerView recyclerView;

  private NavigationListBinding(@NonNull View rootView,
      @NonNull NavigationCollectionView navigationList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.navigationList = navigationList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there would be nothing to inflate into or to bind against, so the null case
    // fails early with an exception named parent.
    if (parent == null) {
      NullPointerException npe = new NullPointerException("parent");
      throw npe;
    }
    // With a non-null root this overload attaches the inflated children straight to parent.
    inflater.inflate(R.layout.merge_navigation_list, parent);
    // Binds against parent, not the inflate result, so both ids are searched among parent's
    // children.
    return bind(parent);
  }

  @NonNull
  public static NavigationListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.navigation_list;
      NavigationCollectionView navigationList = ViewBindings.findChildViewById(rootView, id);
      if (navigationList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new NavigationListBinding(rootView, navigationList, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
