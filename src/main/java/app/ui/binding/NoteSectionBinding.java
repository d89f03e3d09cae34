package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the account-credit payment note of the purchase resume, included in the checkout_resume layout.
 */
public final class NoteSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NoteSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteSectionBinding bind(@NonNull View rootView) {
    return new NoteSectionBinding(rootView);
  }
}
