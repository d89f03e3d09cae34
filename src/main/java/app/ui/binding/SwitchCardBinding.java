/*
 * Binds a card that holds a switch and a label, exposing the card, the switch and the label as
 * fields. The inflate methods build the tree and hand its root to bind. bind treats the root
 * itself as the content card and then looks up the two children, throwing on the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class SwitchCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as the private root, since bind fills both from the one view it is
   * given.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final QualaNixFontTextView labelText;

  @NonNull
  public final Switch toggleSwitch;

  private SwitchCardBinding(@NonNull CardView rootView, @NonNull CardView contentCard,
      @NonNull Switch toggleSwitch, @NonNull QualaNixFontTextView labelText) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.toggleSwitch = toggleSwitch;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, only when asked, so attachToParent true
    // requires parent.
    View root = inflater.inflate(R.layout.merge_switch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException instead of the missing-view error.
      CardView contentCard = (CardView) rootView;
      id = R.id.toggle_switch;
      // If toggle_switch and switch_label are both absent, the error names toggle_switch because
      // it is checked first.
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.switch_label;
      QualaNixFontTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as contentCard, so getRoot and
      // contentCard return the same card.
      return new SwitchCardBinding((CardView) rootView, contentCard, toggleSwitch, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
