/*
 * Binds the linear_layouts layout: a LinearLayout root with three LinearLayouts below it, exposed
 * as first, second and third. Each inflate overload creates the views and hands the root to bind.
 * bind resolves first_layout, second_layout and third_layout in that order, so a missing layout
 * stops the search and the NullPointerException names only the first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearLayoutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  private LinearLayoutsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
                               @NonNull LinearLayout secondLayout,
                               @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearLayoutsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, so bind receives
    // the LinearLayout it casts.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.linear_layouts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearLayoutsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    missingId: {
      // Lookup starts from rootView's children, so a root whose own id were first_layout would not
      // satisfy this check; the match must be a descendant.
      id = br.com.qualanix.qualanix.AppResources.IdIds.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.third_layout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new LinearLayoutsBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
