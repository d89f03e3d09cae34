/*
 * Looks up the errorAlert id under an inflated root through RequiredViews.find; the private
 * constructor keeps the first returned view, cast to DesignSystemAlert, beside the root that
 * getRoot returns.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.alert.DesignSystemAlert;

/**
 * Binds the content_error_boarding layout, the error alert that the boarding screens include.
 */
public final class ContentErrorBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemAlert errorAlert;

  private ContentErrorBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Position 0 pairs with the single id in bind; a view of another class there makes this cast
    // throw ClassCastException.
    this.errorAlert = (DesignSystemAlert) views[0];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentErrorBoardingBinding bind(@NonNull View rootView) {
    return new ContentErrorBoardingBinding(rootView, RequiredViews.find(rootView, R.id.errorAlert));
  }
}
