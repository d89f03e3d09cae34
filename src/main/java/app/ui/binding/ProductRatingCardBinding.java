/*
 * Binds the rating_card layout, whose root is itself the CardView. bind casts the root before any
 * lookup, then requires seven more children, from the container down to the footer text, and
 * builds the instance through the private constructor. The inflate overloads only create the view
 * tree and delegate to bind, so every binding, however obtained, has passed the same checks.
 * Failure to find a child ends in an exception rather than a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ProductRatingCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind passes the root view for both parameters, so getRoot and
   * cardView are interchangeable.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final QualaNixImageView photoView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView footerText;

  /**
   * Private; reached only from bind once all lookups have succeeded.
   */
  private ProductRatingCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout container, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatImageView iconView, @NonNull QualaNixImageView photoView,
      @NonNull AppCompatRatingBar ratingBar, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView footerText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.photoView = photoView;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching, so the root's layout params are not taken from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the card, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.rating_card, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingCardBinding bind(@NonNull View rootView) {
    // The root itself serves as the card; the other required children are looked up in turn.
    int id;
    missingId: {
      // The cast runs before any child is checked, so a root that is not a CardView fails with a
      // ClassCastException and no id is reported.
      CardView cardView = (CardView) rootView;

      // From here each id is stored before its lookup so the failure path can name it. For
      // example, a missing rating_card_rating_bar breaks after four successful lookups and the
      // message names rating_card_rating_bar.
      id = R.id.rating_card_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rating_card_action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.rating_card_icon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rating_card_photo;
      QualaNixImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.rating_card_rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_card_title;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rating_card_subtitle;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.rating_card_footer;
      QualaNixFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new ProductRatingCardBinding((CardView) rootView, cardView, container, actionButton,
          iconView, photoView, ratingBar, titleText, subtitleText, footerText);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
