/*
 * Binds a card layout whose CardView root holds a button, an image and two text views, and gives
 * each a typed field. Inflation goes through one of the inflate overloads and then bind. bind
 * looks the children up by id in a fixed order and stops at the first one that is absent, throwing
 * a NullPointerException with that id's resource name. The card itself is exposed twice: as the
 * root returned by getRoot and as the cardContent field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final QualaNixFontTextView textView1;

  @NonNull
  public final QualaNixFontTextView textView2;

  /**
   * Parameter order differs from field order because image comes before cardContent. bind passes
   * arguments by position, so any change must follow this signature, not the field list.
   */
  private CardItemBinding3(@NonNull CardView rootView, @NonNull Button button,
      @NonNull QualaNixImageView image, @NonNull CardView cardContent,
      @NonNull QualaNixFontTextView textView1, @NonNull QualaNixFontTextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.cardContent = cardContent;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_with_button_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached, so the same lookups
    // apply in both cases.
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardImage;
      QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // cardContent is not searched for. It is the root view cast to CardView, so cardContent and
      // getRoot() return the same object. A non-CardView root throws ClassCastException at this
      // point, after button and image have already been found.
      CardView cardContent = (CardView) rootView;

      id = R.id.cardText1;
      QualaNixFontTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.cardText2;
      QualaNixFontTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts produce the same instance that
      // cardContent holds.
      return new CardItemBinding3((CardView) rootView, button, image, cardContent, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
