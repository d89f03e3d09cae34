/*
 * Binds the search app bar layout: a FrameLayout root holding an app bar and an AppCompatEditText
 * for input. bind looks up the app bar first and the edit text second, and constructs the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class SearchAppBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.search_bar, not by an id that matches the field name.
   */
  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Private, so bind is the only caller, after both lookups have succeeded.
   */
  private SearchAppBarBinding(@NonNull FrameLayout rootView, @NonNull QualaNixMainAppBar appBar,
      @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If both ids are missing, id is R.id.search_bar at the break, so only that name is
      // reported. An existing view of the wrong class throws ClassCastException here instead.
      id = R.id.search_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new SearchAppBarBinding((FrameLayout) rootView, appBar, searchInput);
    }
    // getResourceName turns the failing id into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
