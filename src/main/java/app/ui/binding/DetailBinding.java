/*
 * Holds the views of the detail screen layout, which has an app bar and its layout, a card, an
 * included sub-layout, two loading views and two lists under a ConstraintLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks each view up, turns
 * the included block into its own nested binding, and constructs the instance only when every
 * lookup succeeds. A missing view ends binding with a NullPointerException naming its id, so no
 * field is null once a binding is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.AppResources.IdIds;
import br.com.qualanix.qualanix.AppResources.LayoutIds;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

public final class DetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding for the included sub-layout; its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final ImageTextBinding2 includedBlock;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LoadingView secondLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  private DetailBinding(@NonNull ConstraintLayout root, @NonNull QualaNixMainAppBar appBar,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardView,
      @NonNull ImageTextBinding2 includedBlock, @NonNull LoadingView loadingView,
      @NonNull LoadingView secondLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView) {
    this.root = root;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.includedBlock = includedBlock;
    this.loadingView = loadingView;
    this.secondLoadingView = secondLoadingView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @NonNull
  public View b() {
    return getRoot();
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in a fixed order and id is updated before each lookup, so the error names
    // the first missing view in that order; with both lists absent, for example, the message names
    // the resource behind detailRecycler and the second list is never checked.
    missingId: {
      id = IdIds.mainAppBar;
      QualaNixMainAppBar appBar = (QualaNixMainAppBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = IdIds.mainAppBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = IdIds.detailCard;
      CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = IdIds.detailIncludedBlock;
      // Looked up as a plain View with no cast, because this step only has to confirm that the
      // included block exists; typed access comes from the nested binding built next.
      View includedBlock = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (includedBlock == null) {
        break missingId;
      }
      // The nested bind runs here, before the loading views and the lists are looked up, and
      // receives the included view as its own root.
      ImageTextBinding2 binding_includedBlock = ImageTextBinding2.bind(includedBlock);

      id = IdIds.detailLoading;
      LoadingView loadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = IdIds.detailSecondLoading;
      LoadingView secondLoadingView = (LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondLoadingView == null) {
        break missingId;
      }

      id = IdIds.detailRecycler;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdIds.detailSecondRecycler;
      RecyclerView secondRecyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout without a check, so a tree with a different root type
      // raises a ClassCastException here after all eight lookups have passed.
      return new DetailBinding((ConstraintLayout) rootView, appBar, appBarLayout, cardView,
          binding_includedBlock, loadingView, secondLoadingView, recyclerView, secondRecyclerView);
    }
    // Reachable only through a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters and is not attached by the inflater;
    // attaching happens separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
