/*
 * Binds the loading indicator by looking up R.id.loadingView under a given root with
 * RequiredViews.find and keeping the first returned view beside that root.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;

/**
 * Binds the content_loading_boarding layout, the loading indicator that the boarding screens
 * include.
 */
public final class ContentLoadingBoardingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View loadingView;

  private ContentLoadingBoardingBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // Kept as a plain View with no cast, so the layout can use any view class for the indicator.
    this.loadingView = views[0];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoadingBoardingBinding bind(@NonNull View rootView) {
    return new ContentLoadingBoardingBinding(rootView, RequiredViews.find(rootView, R.id.loadingView));
  }
}
