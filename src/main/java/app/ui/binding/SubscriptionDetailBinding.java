/*
 * Binds the subscription_detail_layout, a ConstraintLayout root with a divider, an error view, two
 * Guidelines, a panel view and two custom font text views, each kept in a final field. inflate
 * creates the tree and calls bind. bind searches the seven ids in turn and constructs the binding
 * only when all exist; otherwise it throws with the name of the first missing id. The constructor
 * is private, and within this class only bind calls it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view.SubscriptionDetailErrorView;
import br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view.SubscriptionPanelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so any view class placed under detailDivider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SubscriptionDetailErrorView errorView;

  /**
   * Guideline views are required too; bind fails if either guide is absent from the layout.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final SubscriptionPanelView panelView;

  @NonNull
  public final QualaNixFontTextView caption;

  @NonNull
  public final QualaNixFontTextView label;

  private SubscriptionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SubscriptionDetailErrorView errorView, @NonNull Guideline endGuide,
      @NonNull Guideline startGuide, @NonNull SubscriptionPanelView panelView,
      @NonNull QualaNixFontTextView caption, @NonNull QualaNixFontTextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorView = errorView;
    this.endGuide = endGuide;
    this.startGuide = startGuide;
    this.panelView = panelView;
    this.caption = caption;
    this.label = label;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; the root gets no container layout parameters
    // until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_detail_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Checks run in this order: divider, errorView, endGuide, startGuide, panelView, caption,
      // label. id is updated before each one.
      id = R.id.detailDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.detailErrorView;
      SubscriptionDetailErrorView errorView = (SubscriptionDetailErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.detailEndGuide;
      Guideline endGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.detailStartGuide;
      Guideline startGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.detailPanelView;
      SubscriptionPanelView panelView = (SubscriptionPanelView) ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.detailCaption;
      QualaNixFontTextView caption = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.detailLabel;
      QualaNixFontTextView label = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only with all seven children non-null; the root cast needs a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new SubscriptionDetailBinding((ConstraintLayout) rootView, divider, errorView,
          endGuide, startGuide, panelView, caption, label);
    }
    // For a layout missing only detailLabel, six checks pass, the seventh breaks, and the message
    // ends with the resource name id/detailLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
