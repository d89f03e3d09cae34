package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the header of the purchase resume, included in the checkout_resume layout.
 */
public final class HeaderSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HeaderSummaryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSummaryBinding bind(@NonNull View rootView) {
    return new HeaderSummaryBinding(rootView);
  }
}
