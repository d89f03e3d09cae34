/*
 * Binds a card view and its title text, subtitle text and action button, keeping each one as a
 * public final field. Both inflate overloads end in bind, and bind can also take a root inflated
 * elsewhere. It finds the children by id and, if one is absent, fails with that id's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class CardButtonBinding2 implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to CardView, so a top view of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView titleText;

  private CardButtonBinding2(@NonNull CardView root, @NonNull QualaNixFontTextView titleText,
      @NonNull AppCompatButton actionButton, @NonNull QualaNixFontTextView subtitleText) {
    this.root = root;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, and the parent only supplies layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.cardButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding2 bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = AppResources.IdIds.cardTitleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.cardActionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppResources.IdIds.cardSubtitleText;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new CardButtonBinding2((CardView) rootView, titleText, actionButton, subtitleText);
    }
    // For example, a layout with a title but no action button exits after the second lookup with
    // id set to cardActionButton. The subtitle is then never searched, and the message names the
    // button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
