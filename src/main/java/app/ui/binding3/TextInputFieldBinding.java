/*
 * Groups a title, an input component and a footer text that share a ConstraintLayout root. bind
 * looks them up in title, input, footer order and names the first missing one in a
 * NullPointerException. Otherwise it hands all three, with the root, to the private constructor,
 * and getRoot later returns that same root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.input_text.DesignSystemInputText;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final DesignSystemInputText inputText;

  @NonNull
  public final DesignSystemTextView footerText;

  private TextInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemTextView titleText, @NonNull DesignSystemInputText inputText,
      @NonNull DesignSystemTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputText = inputText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: with the title and input present but the footer absent, id ends up as
      // Ids.inputFooter and the thrown message names that resource.
      id = Ids.inputTitle;
      DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.inputField;
      DesignSystemInputText inputText = (DesignSystemInputText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = Ids.inputFooter;
      DesignSystemTextView footerText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all three views are non-null, which is what lets the fields be final and
      // marked @NonNull.
      return new TextInputFieldBinding((ConstraintLayout) rootView, titleText, inputText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
