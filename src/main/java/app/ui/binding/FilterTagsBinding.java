/*
 * Binds a filter screen whose ConstraintLayout root holds an app bar with toolbar and title, a
 * recycler list, a spinner, a filter tags view and two buttons. inflate builds the root and hands
 * it to bind, which resolves eight children in a fixed order and fails on the first missing one
 * with its resource name. The content layout is not looked up; it is the root itself, so
 * contentLayout and getRoot return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.presentation.navigation.NavigationFilterTagsView;

import com.google.android.material.appbar.AppBarLayout;

public final class FilterTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Holds the same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final NavigationFilterTagsView filterTagsView;

  @NonNull
  public final QualaNixFontTextView titleText;

  private FilterTagsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatButton primaryButton, @NonNull AppCompatButton secondaryButton,
      @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSpinner spinner,
      @NonNull NavigationFilterTagsView filterTagsView, @NonNull QualaNixFontTextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.filterTagsView = filterTagsView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent set to true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.filterTags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTagsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // Lookup order decides which id is reported. With both the spinner and the title missing, bind
    // breaks at the spinner and the message names only the spinner id.
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root cast happens between lookups. A root that is not a ConstraintLayout therefore
      // throws ClassCastException once the three earlier lookups succeed, before the toolbar and
      // later ids are tried.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = br.com.qualanix.qualanix.AppResources.IdIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.filterRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.filterSpinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.navigationFilterTagsView;
      NavigationFilterTagsView filterTagsView = ViewBindings.findChildViewById(rootView, id);
      if (filterTagsView == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.filterTitleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again here; the same cast already succeeded above, so it cannot fail at
      // this point.
      return new FilterTagsBinding((ConstraintLayout) rootView, appBar, primaryButton,
          secondaryButton, contentLayout, toolbar, recyclerView, spinner, filterTagsView, titleText);
    }
    // id holds the failing id, because each successful lookup is followed by assigning the next id
    // before the next search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
