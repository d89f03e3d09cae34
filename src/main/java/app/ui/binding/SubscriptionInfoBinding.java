/*
 * Binds a screen layout rooted at a ConstraintLayout that holds an app bar and a subscription info
 * view. Both inflate overloads inflate the layout and pass its root to bind. bind finds the app
 * bar first and then the info view, and throws naming the first missing id. The root is cast only
 * once both are found, so a returned binding always has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;
import br.com.qualanix.qualanix.ui.landingpage.subscription.presentation.view.SubscriptionInfoMainView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionInfoBinding implements ViewBinding {
  /**
   * Assigned only from the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final SubscriptionInfoMainView infoView;

  private SubscriptionInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull QualaNixMainAppBar appBar, @NonNull SubscriptionInfoMainView infoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.infoView = infoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; parent only supplies
    // layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.StringIds.subscriptionInfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.IdIds.subscriptionInfoAppBar;
      // A view with this id that is not a QualaNixMainAppBar throws ClassCastException here, not
      // the missing-view error.
      QualaNixMainAppBar appBar = (QualaNixMainAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = AppResources.IdIds.subscriptionInfoView;
      // Searched only after the app bar is found, so when both are missing the error names the app
      // bar id.
      SubscriptionInfoMainView infoView = (SubscriptionInfoMainView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after both
      // children were found.
      return new SubscriptionInfoBinding((ConstraintLayout) rootView, appBar, infoView);
    }
    // id holds whichever lookup broke, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
