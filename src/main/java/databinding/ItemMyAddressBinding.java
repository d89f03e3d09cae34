/*
 * Wraps the root of a saved-address list item and exposes its single card selector view; bind asks
 * RequiredViews for that one id and passes the returned array to the private constructor.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.card_selector.DesignSystemCardSelector;

/**
 * Binds the item_my_address layout: one of the user's saved addresses.
 */
public final class ItemMyAddressBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemCardSelector selector;

  private ItemMyAddressBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Position 0 is the only id passed in bind; a view of another class at R.id.selector throws
    // ClassCastException on this cast.
    this.selector = (DesignSystemCardSelector) views[0];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAddressBinding bind(@NonNull View rootView) {
    return new ItemMyAddressBinding(rootView, RequiredViews.find(rootView, R.id.selector));
  }
}
