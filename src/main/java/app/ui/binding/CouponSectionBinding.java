/*
 * bind fetches five child views by id in a single RequiredViews.find call. The constructor then
 * casts them by position into typed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

/**
 * Binds the billet section of the purchase resume, included in the checkout_resume layout.
 */
public final class CouponSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView billetCodeText;

  @NonNull
  public final View groupBilletCode;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button openBilletButton;

  private CouponSectionBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // The casts depend on the array order matching the id order in bind: 0 is the total text, 1
    // the billet code text, 2 the group, 3 the copy button and 4 the open billet button.
    // Reordering either list puts a view in the wrong field or throws ClassCastException.
    this.totalText = (TextView) views[0];
    this.billetCodeText = (TextView) views[1];
    this.groupBilletCode = views[2];
    this.copyButton = (Button) views[3];
    this.openBilletButton = (Button) views[4];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSectionBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.resume_coupon_total_text,
        R.id.resume_coupon_billet_code_text, R.id.resume_coupon_group_billet_code,
        R.id.resume_coupon_copy_button, R.id.resume_coupon_open_billet_button);
    return new CouponSectionBinding(rootView, views);
  }
}
