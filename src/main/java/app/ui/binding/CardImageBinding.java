/*
 * Binds the image card layout to its CardView root, one image view and one title text. inflate
 * creates the view tree and hands the root to bind. bind requires both children and reports the
 * first missing ID with a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class CardImageBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  @NonNull
  public final QualaNixImageView image;

  @NonNull
  public final QualaNixFontTextView title;

  private CardImageBinding(@NonNull CardView rootView, @NonNull QualaNixImageView image,
      @NonNull QualaNixFontTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getCardView();
  }

  @NonNull
  public CardView getCardView() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind then casts to
    // CardView; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.card_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // Image is looked up first. If image is found but title is not, id is R.id.title at the break
    // and the message names it. With both missing, only image is reported.
    int id;
    missingId: {
      id = R.id.image;
      QualaNixImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      QualaNixFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CardImageBinding((CardView) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
