/*
 * Holds one text view of a layout rooted in a ConstraintLayout; bind is the only way to build an
 * instance and either returns a complete binding or throws.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemTextView textView;

  private SingleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = Ids.singleText;
      DesignSystemTextView textView = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Because the cast runs after the lookup, a root that is not a ConstraintLayout but contains
      // the text view fails with ClassCastException.
      return new SingleTextBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only through the break above, so id equals Ids.singleText here; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
