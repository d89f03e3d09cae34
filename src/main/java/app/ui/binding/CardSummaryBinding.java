/*
 * Wraps the card_summary layout (a ConstraintLayout root holding an icon image, a CardView and
 * three custom font text views) in one object with a final typed field per child. Both inflate
 * overloads funnel into bind. bind calls the private constructor only after every child has been
 * found and cast, so a built instance never lacks a view. bind can also be used alone on a view
 * that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final QualaNixFontTextView subtitle;

  @NonNull
  public final QualaNixFontTextView title;

  @NonNull
  public final QualaNixFontTextView tvValue;

  private CardSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull CardView card, @NonNull QualaNixFontTextView subtitle,
      @NonNull QualaNixFontTextView title, @NonNull QualaNixFontTextView tvValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
    this.tvValue = tvValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // parameters. Attaching on the next line keeps root as the card view itself, instead of the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Setting id before each lookup means that, when a break exits the block, id holds the id
      // whose lookup failed.
      id = R.id.cardSummaryIcon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.cardSummaryCard;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardSummarySubtitle;
      QualaNixFontTextView subtitle = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.cardSummaryTitle;
      QualaNixFontTextView title = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.cardSummaryValue;
      QualaNixFontTextView tvValue = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root class ends in
      // ClassCastException, not the missing-id error.
      return new CardSummaryBinding((ConstraintLayout) rootView, icon, card, subtitle, title,
          tvValue);
    }
    // Reached only by a break; for a missing title the message ends with the resource name
    // id/cardSummaryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
