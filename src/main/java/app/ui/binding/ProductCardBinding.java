/*
 * Binds the product_card layout: a ConstraintLayout root with an overlay view, an action view, an
 * icon image, a Space, six custom font text views and an included sub-layout. bind checks eleven
 * ids in a fixed order, casting each child it finds. For the included sub-layout it builds a
 * nested ImageButtonsBinding and keeps that in place of the raw view. The private constructor runs
 * only when every lookup succeeds, so callers of inflate or bind get either a complete object or
 * an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ImageButtonsBinding;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View and fetched without a cast, so any view class under productOverlay is
   * accepted.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final QualaNixImageView action;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space spacer;

  @NonNull
  public final QualaNixFontTextView badge;

  @NonNull
  public final QualaNixFontTextView caption;

  @NonNull
  public final QualaNixFontTextView description;

  @NonNull
  public final QualaNixFontTextView label;

  @NonNull
  public final QualaNixFontTextView subtitle;

  @NonNull
  public final QualaNixFontTextView title;

  /**
   * Holds the binding built by ImageButtonsBinding.bind from the view under productIncludedLayout,
   * not that view itself.
   */
  @NonNull
  public final ImageButtonsBinding includedLayout;

  private ProductCardBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull QualaNixImageView action, @NonNull AppCompatImageView icon, @NonNull Space spacer,
      @NonNull QualaNixFontTextView badge, @NonNull QualaNixFontTextView caption,
      @NonNull QualaNixFontTextView description, @NonNull QualaNixFontTextView label,
      @NonNull QualaNixFontTextView subtitle, @NonNull QualaNixFontTextView title,
      @NonNull ImageButtonsBinding includedLayout) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.action = action;
    this.icon = icon;
    this.spacer = spacer;
    this.badge = badge;
    this.caption = caption;
    this.description = description;
    this.label = label;
    this.subtitle = subtitle;
    this.title = title;
    this.includedLayout = includedLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while root
    // stays the inflated card, which bind requires.
    View root = inflater.inflate(R.layout.product_card, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.productOverlay;
      // Lookups run in this order, so when several children are absent only the first one in the
      // order is reported.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.productAction;
      QualaNixImageView action = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.productIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.productSpacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.productBadge;
      QualaNixFontTextView badge = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.productCaption;
      QualaNixFontTextView caption = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.productDescription;
      QualaNixFontTextView description = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.productLabel;
      QualaNixFontTextView label = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.productSubtitle;
      QualaNixFontTextView subtitle = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.productTitle;
      QualaNixFontTextView title = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.productIncludedLayout;
      // Left untyped; it is only passed on to the nested bind below.
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs after all ten direct children were found. Any exception from this nested bind leaves
      // this method unchanged, since nothing here catches it.
      ImageButtonsBinding binding_includedLayout = ImageButtonsBinding.bind(includedLayout);

      // The root cast expects a ConstraintLayout and fails with ClassCastException for any other
      // root class.
      return new ProductCardBinding((ConstraintLayout) rootView, overlay, action, icon, spacer,
          badge, caption, description, label, subtitle, title, binding_includedLayout);
    }
    // id still holds the id of the failed lookup; if productSpacer were missing, the message would
    // end with the resource name id/productSpacer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
