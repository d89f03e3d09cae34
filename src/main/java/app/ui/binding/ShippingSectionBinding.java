/*
 * Binds a section root and two required TextViews, which bind looks up through RequiredViews.find
 * and the constructor assigns by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

/**
 * Binds the shipping address section of the purchase resume, included in the checkout_resume layout.
 */
public final class ShippingSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  /**
   * views[0] is the title and views[1] the address, matching the id order in bind. Both are
   * TextViews, so reordering the ids there would not fail but would swap the fields.
   */
  private ShippingSectionBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.titleText = (TextView) views[0];
    this.addressText = (TextView) views[1];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingSectionBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.resume_shipping_title_text,
        R.id.resume_shipping_address_text);
    return new ShippingSectionBinding(rootView, views);
  }
}
