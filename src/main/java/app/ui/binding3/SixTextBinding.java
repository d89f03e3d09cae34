/*
 * Binds six text views of a ConstraintLayout-rooted layout: a header title and subtitle followed
 * by four detail texts. bind resolves them in that order, and the first one that cannot be found
 * ends the search, so the error names only that view even if later ones are missing too. All six
 * references come from the same root, which the binding keeps for getRoot.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.res.Ids;

import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SixTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not match their ids one to one: titleText and subtitleText come from the header
   * ids, and firstText through fourthText come from the first to fourth detail ids.
   */
  @NonNull
  public final DesignSystemTextView titleText;

  @NonNull
  public final DesignSystemTextView subtitleText;

  @NonNull
  public final DesignSystemTextView firstText;

  @NonNull
  public final DesignSystemTextView secondText;

  @NonNull
  public final DesignSystemTextView thirdText;

  @NonNull
  public final DesignSystemTextView fourthText;

  private SixTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemTextView titleText, @NonNull DesignSystemTextView subtitleText,
      @NonNull DesignSystemTextView firstText, @NonNull DesignSystemTextView secondText,
      @NonNull DesignSystemTextView thirdText, @NonNull DesignSystemTextView fourthText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SixTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if the header subtitle is absent, the title lookup succeeds, id is then set to
      // Ids.headerSubtitle, the null check breaks out, and none of the detail lookups run.
      id = Ids.headerTitle;
      DesignSystemTextView titleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.headerSubtitle;
      DesignSystemTextView subtitleText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = Ids.firstDetail;
      DesignSystemTextView firstText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = Ids.secondDetail;
      DesignSystemTextView secondText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = Ids.thirdDetail;
      DesignSystemTextView thirdText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = Ids.fourthDetail;
      DesignSystemTextView fourthText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups have succeeded, so a wrong
      // root type is reported only for an otherwise complete layout.
      return new SixTextBinding((ConstraintLayout) rootView, titleText, subtitleText, firstText,
          secondText, thirdText, fourthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
