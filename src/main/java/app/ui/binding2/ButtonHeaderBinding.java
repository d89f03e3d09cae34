/*
 * Binds a ConstraintLayout-rooted layout that holds a button, a header and a text view, giving
 * callers a typed reference to each. inflate builds the tree from LayoutIds.buttonHeader and hands
 * it to bind. bind resolves the three children by ID in a fixed order and constructs the object
 * only when none is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.header.DesignSystemHeader;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import ids.LayoutIds;
import ids.ViewIds;

public final class ButtonHeaderBinding implements ViewBinding {
  /**
   * Private root view, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButton button;

  @NonNull
  public final DesignSystemHeader header;

  @NonNull
  public final DesignSystemTextView text;

  private ButtonHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButton button, @NonNull DesignSystemHeader header,
      @NonNull DesignSystemTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false only borrows its layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(LayoutIds.buttonHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is button, header, text. If both header and text are absent, the exception
    // names the header's ID because it is checked first.
    missingId: {
      id = ViewIds.button;
      DesignSystemButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.header;
      DesignSystemHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.buttonHeaderText;
      DesignSystemTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a ConstraintLayout.
      return new ButtonHeaderBinding((ConstraintLayout) rootView, button, header, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
