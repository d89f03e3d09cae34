/*
 * Binds the card layout that holds an animation view, a button and three texts for title, subtitle
 * and price, under a CardView root. Both inflate overloads end in bind. bind looks up the five
 * children by ID in order and throws NullPointerException naming the first one absent. getRoot
 * returns the card through getCardView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding implements ViewBinding {

  /**
   * bind casts its argument to CardView only after all five lookups succeed, so a wrong root type
   * shows up as ClassCastException, not as a missing-ID error.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button button;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView priceText;

  private LottieCardBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull Button button,
      @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText,
      @NonNull QualaNixFontTextView priceText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.button = button;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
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
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card, not parent, is returned. It is added to parent only when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.card_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieCardBinding bind(@NonNull View rootView) {
    // For example, with animation_view and button found but lottie_title_text absent, id equals
    // R.id.lottie_title_text at the break. The message then names that resource, and the subtitle
    // and price lookups never run.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lottie_title_text;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      QualaNixFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new LottieCardBinding((CardView) rootView, animationView, button, titleText,
          subtitleText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
