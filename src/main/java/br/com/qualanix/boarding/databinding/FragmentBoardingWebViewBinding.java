/*
 * Keeps the header, the WebView and the loading view found under an inflated root; bind fetches
 * the three ids with RequiredViews.find, then hands the array to the private constructor, which
 * reads it by position.
 */
package br.com.qualanix.boarding.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RequiredViews;
import br.com.qualanix.boarding.R;
import br.com.qualanix.designsystem.header.DesignSystemHeader;

/**
 * Binds the fragment_boarding_web_view layout: the header, the page and its loading indicator.
 */
public final class FragmentBoardingWebViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignSystemHeader boardingWebViewHeader;

  @NonNull
  public final WebView boardingWebView;

  @NonNull
  public final View boardingWebViewLoading;

  private FragmentBoardingWebViewBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.boardingWebViewHeader = (DesignSystemHeader) views[0];
    this.boardingWebView = (WebView) views[1];
    // No cast on the loading view, so any view class works there, while positions 0 and 1 must
    // hold a DesignSystemHeader and a WebView or the casts throw ClassCastException.
    this.boardingWebViewLoading = views[2];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingWebViewBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.boardingWebViewHeader, R.id.boardingWebView,
        R.id.boardingWebViewLoading);
    return new FragmentBoardingWebViewBinding(rootView, views);
  }
}
