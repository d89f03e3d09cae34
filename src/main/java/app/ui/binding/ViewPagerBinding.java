/*
 * Binds a LinearLayout screen holding a toolbar, a zoomable pager and a page indicator. inflate
 * creates the root, adds it to parent only when asked, and calls bind. bind finds the indicator,
 * the pager and the toolbar in that order and throws naming the first one missing. contentLayout
 * is not looked up but is the root itself, so it and getRoot always give the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.IndicatorView;
import br.com.qualanix.qualanix.refactor.presentation.components.ZoomableViewPager;

public final class ViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ZoomableViewPager pager;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  private ViewPagerBinding(@NonNull LinearLayout rootView, @NonNull IndicatorView indicator,
      @NonNull ZoomableViewPager pager, @NonNull LinearLayout contentLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.viewPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = br.com.qualanix.qualanix.AppResources.IdIds.indicatorView;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = br.com.qualanix.qualanix.AppResources.IdIds.zoomableViewPager;
      ZoomableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root that is not a LinearLayout the indicator and
      // pager are found first and then ClassCastException is thrown before the toolbar is
      // searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = br.com.qualanix.qualanix.AppResources.IdIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewPagerBinding((LinearLayout) rootView, indicator, pager, contentLayout,
          toolbar);
    }
    // With both the pager and the toolbar missing, bind stops at the pager, so only the pager's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
