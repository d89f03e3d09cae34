/*
 * Keeps the title, the address list and the included loading block found under an inflated root.
 * bind looks up three ids with RequiredViews.find; the private constructor casts the first two and
 * binds the third as a nested ContentLoadingBoardingBinding.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;

/**
 * Binds the fragment_user_addresses_boarding layout: the user's saved addresses.
 */
public final class FragmentUserAddressesBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView boardingUserAddressesTitle;

  @NonNull
  public final RecyclerView addressesRecyclerView;

  @NonNull
  public final ContentLoadingBoardingBinding contentLoadingView;

  private FragmentUserAddressesBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.boardingUserAddressesTitle = (TextView) views[0];
    this.addressesRecyclerView = (RecyclerView) views[1];
    // The view with id contentLoadingView becomes the nested binding's root, and its loadingView
    // is looked up inside that view, not across the whole screen.
    this.contentLoadingView = ContentLoadingBoardingBinding.bind(views[2]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAddressesBoardingBinding bind(@NonNull View rootView) {
    return new FragmentUserAddressesBoardingBinding(rootView, RequiredViews.find(rootView, R.id.boardingUserAddressesTitle, R.id.addressesRecyclerView, R.id.contentLoadingView));
  }
}
