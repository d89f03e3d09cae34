/*
 * Binds a screen with two alerts, an app bar, a scrolling area with several text views and a tag,
 * and a footer with an action button, exposing each through a final field. Both inflate methods
 * build the tree and pass its root to bind. bind resolves thirteen ids one after another, stopping
 * at the first missing one with an exception that names it. Success yields a single object holding
 * every view, and getRoot returns the ConstraintLayout at the top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

import com.google.android.material.appbar.AppBarLayout;

public final class ScreenAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and topAlert have the same type and are told apart only by the ids bind reads,
   * bottom_alert and top_alert.
   */
  @NonNull
  public final DesignSystemAlert bottomAlert;

  @NonNull
  public final Button actionButton;

  /**
   * Comes from the main_app_bar id, separate from appBarLayout below, so both views must be
   * present for bind to succeed.
   */
  @NonNull
  public final QualaNixMainAppBar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DesignSystemTextView captionText;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final DesignSystemTextView descriptionText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DesignSystemTextView subtitleText;

  @NonNull
  public final DesignSystemTag statusTag;

  @NonNull
  public final DesignSystemAlert topAlert;

  private ScreenAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemAlert bottomAlert, @NonNull Button actionButton,
      @NonNull QualaNixMainAppBar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout contentLayout, @NonNull DesignSystemTextView captionText,
      @NonNull LinearLayout extraLayout, @NonNull LinearLayout footerLayout,
      @NonNull DesignSystemTextView descriptionText, @NonNull NestedScrollView scrollView,
      @NonNull DesignSystemTextView subtitleText, @NonNull DesignSystemTag statusTag,
      @NonNull DesignSystemAlert topAlert) {
    this.rootView = rootView;
    this.bottomAlert = bottomAlert;
    this.actionButton = actionButton;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.captionText = captionText;
    this.extraLayout = extraLayout;
    this.footerLayout = footerLayout;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.statusTag = statusTag;
    this.topAlert = topAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the optional addView
    // below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAlertsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Thirteen lookups run in this fixed order; if several ids are absent, the error always names
    // the earliest, so with status_tag and extra_layout both missing the message names status_tag.
    missingId: {
      id = R.id.top_alert;
      DesignSystemAlert topAlert = ViewBindings.findChildViewById(rootView, id);
      if (topAlert == null) {
        break missingId;
      }

      id = R.id.bottom_alert;
      DesignSystemAlert bottomAlert = ViewBindings.findChildViewById(rootView, id);
      if (bottomAlert == null) {
        break missingId;
      }

      // The app bar and its enclosing AppBarLayout are checked separately, each by its own id.
      id = R.id.main_app_bar;
      QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The action button is found from the root like every other view, so it need not be a direct
      // child of the footer layout.
      id = R.id.screen_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.description_text;
      DesignSystemTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.status_tag;
      DesignSystemTag statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.caption_text;
      DesignSystemTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which differs from the lookup order; a new view
      // must be matched by parameter position. The root must be a ConstraintLayout for the cast.
      return new ScreenAlertsBinding((ConstraintLayout) rootView, bottomAlert, actionButton,
          appBar, appBarLayout, contentLayout, captionText, extraLayout, footerLayout,
          descriptionText, scrollView, subtitleText, statusTag, topAlert);
    }
    // id still holds the lookup that failed, and getResourceName converts it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
