/*
 * Binds the recommendations_mini_hub layout under a ConstraintLayout root and exposes thirteen
 * child views. They are an error view, a loading view, two buttons, header and content layouts,
 * two images, the NavigationRecommendationsCybeTecView, a scroll view and three text views.
 * Callers get an instance from either inflate overload or from bind on an existing root. Every
 * path ends in bind, which resolves all thirteen ids in a fixed order and stops at the first
 * absent one. The fields are final and set only by the private constructor, so a binding's views
 * stay fixed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.ErrorSimpleView;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.view.NavigationRecommendationsCybeTecView;

public final class RecommendationsCybeTecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorSimpleView errorView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QualaNixImageView firstImage;

  @NonNull
  public final QualaNixImageView secondImage;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Bound from the id recommendations_mini_hub_view; this is the one id here that does not follow
   * its field's name.
   */
  @NonNull
  public final NavigationRecommendationsCybeTecView cybeTecView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView actionText;

  private RecommendationsCybeTecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorSimpleView errorView, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull QualaNixImageView firstImage,
      @NonNull QualaNixImageView secondImage, @NonNull LoadingView loadingView,
      @NonNull NavigationRecommendationsCybeTecView cybeTecView,
      @NonNull NestedScrollView scrollView, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView actionText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.loadingView = loadingView;
    this.cybeTecView = cybeTecView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add getRoot to a
   * hierarchy.
   */
  @NonNull
  public static RecommendationsCybeTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsCybeTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is recommendations_mini_hub, which does not match the class name.
    // Passing parent with false keeps the inflater from attaching, so the addView below does it
    // only when attachToParent is true. That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.recommendations_mini_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind does not inflate. It expects rootView to already hold all thirteen children and to be a
   * ConstraintLayout.
   */
  @NonNull
  public static RecommendationsCybeTecBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first missing one.
    int id;
    // Order is error view, the two buttons, header, content, the two images, loading, the mini hub
    // view, scroll view, then the three texts. So if both buttons were absent, the message names
    // recommendations_primary_button and the secondary button is never checked.
    missingId: {
      id = R.id.recommendations_error_view;
      ErrorSimpleView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.recommendations_primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.recommendations_secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.recommendations_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recommendations_first_image;
      QualaNixImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.recommendations_second_image;
      QualaNixImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.recommendations_loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recommendations_mini_hub_view;
      NavigationRecommendationsCybeTecView cybeTecView = ViewBindings.findChildViewById(rootView, id);
      if (cybeTecView == null) {
        break missingId;
      }

      id = R.id.recommendations_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recommendations_title_text;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recommendations_subtitle_text;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recommendations_action_text;
      QualaNixFontTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. The cast is the last step that can
      // fail, throwing ClassCastException for a root that is not a ConstraintLayout.
      return new RecommendationsCybeTecBinding((ConstraintLayout) rootView, errorView, primaryButton,
          secondaryButton, headerLayout, contentLayout, firstImage, secondImage, loadingView,
          cybeTecView, scrollView, titleText, subtitleText, actionText);
    }
    // Reached only by a break, so id is the one whose lookup returned null. getResourceName gives
    // its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
