/*
 * Binds the progress_card layout to typed fields: a CardView root with a content ConstraintLayout,
 * several text views, a plain divider View, a ProgressBar and a footer. The inflate overloads
 * build the tree and delegate to bind, which finds nine required children one after another and
 * only then calls the private constructor. Every returned binding therefore holds nine non-null
 * children, set once and never changed. A missing child aborts binding with an exception naming
 * it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView priceText;

  @NonNull
  public final QualaNixFontTextView oldPriceText;

  /**
   * Typed only as View, so any view class placed under this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final QualaNixFontTextView detailText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QualaNixFontTextView footerText;

  /**
   * Called only from bind, so each argument has already been checked for null.
   */
  private ProgressCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView priceText,
      @NonNull QualaNixFontTextView oldPriceText, @NonNull View divider,
      @NonNull QualaNixFontTextView detailText, @NonNull ProgressBar progressBar,
      @NonNull QualaNixFontTextView footerText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.divider = divider;
    this.detailText = detailText;
    this.progressBar = progressBar;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached at inflate time so the return value is the card rather than parent. Parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.progress_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Because id is overwritten just before each search, a failure always reports the first gap in
    // this order. If progress_card_price and progress_card_footer were both missing, only
    // progress_card_price would be named.
    missingId: {
      id = R.id.progress_card_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_card_title;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_card_subtitle;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.progress_card_price;
      QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.progress_card_old_price;
      QualaNixFontTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.progress_card_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress_card_detail;
      QualaNixFontTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.progress_card_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_card_footer;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The CardView cast is the only check on the root type and runs after all nine children are
      // found.
      return new ProgressCardBinding((CardView) rootView, contentLayout, titleText, subtitleText,
          priceText, oldPriceText, divider, detailText, progressBar, footerText);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
