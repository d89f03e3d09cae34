/*
 * Looks up a banner view and a RecyclerView inside a container and keeps typed references to them.
 * inflate adds the layout's views straight into the given parent and then binds that parent, so
 * the parent itself becomes the root. bind can also be called on any view that already holds both
 * children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.refactor.presentation.banner.BannersView;

public final class BannersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BannersView bannersView;

  @NonNull
  public final RecyclerView recyclerView;

  private BannersBinding(@NonNull View rootView, @NonNull BannersView bannersView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannersView = bannersView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and parent is then searched, so there is no way to bind
    // without a container. A null parent is rejected here, with the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.banners, parent);
    return bind(parent);
  }

  @NonNull
  public static BannersBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.bannersView;
      BannersView bannersView = ViewBindings.findChildViewById(rootView, id);
      if (bannersView == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.bannersRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new BannersBinding(rootView, bannersView, recyclerView);
    }
    // id still holds the lookup that failed, so the message names that view. Both children must be
    // present for bind to return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
