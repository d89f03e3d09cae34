/*
 * Binds three views of an already inflated breeds layout. It fetches them in one lookup, and the
 * constructor casts each slot. There is no inflate, only bind.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import resources.R;

/**
 * Binds the view_breeds layout, inflated into the home's BreedsView: the row's label, its show-all
 * button and the breeds list.
 */
public final class BreedsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView showAllLabel;

  @NonNull
  public final View showAllButton;

  @NonNull
  public final RecyclerView breedsList;

  /**
   * views[0] to views[2] follow the id order in bind: label, button, list. showAllButton stays a
   * plain View, so its layout type can change without a failed cast.
   */
  private BreedsViewBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.showAllLabel = (TextView) views[0];
    this.showAllButton = views[1];
    this.breedsList = (RecyclerView) views[2];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BreedsViewBinding bind(@NonNull View rootView) {
    return new BreedsViewBinding(rootView,
        RequiredViews.find(rootView, R.id.showAllLabel, R.id.showAllButton, R.id.breedsList));
  }
}
