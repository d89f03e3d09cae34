/*
 * Binds a summary layout made of a LinearLayout container and three icon and text pairs under a
 * ConstraintLayout root. Each inflate overload inflates summary_items, optionally adds it to the
 * given parent, and delegates to bind. bind checks the container, then the three icons, then the
 * three texts, and throws with the name of the first id it cannot resolve.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class SummaryItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from summary_container. It is looked up first, so a layout lacking it reports that id
   * whatever else is absent.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Icons and texts are separate fields; nothing in this binding pairs firstIcon with firstText
   * beyond their names.
   */
  @NonNull
  public final QualaNixImageView firstIcon;

  @NonNull
  public final QualaNixImageView secondIcon;

  @NonNull
  public final QualaNixImageView thirdIcon;

  @NonNull
  public final QualaNixFontTextView firstText;

  @NonNull
  public final QualaNixFontTextView secondText;

  @NonNull
  public final QualaNixFontTextView thirdText;

  private SummaryItemsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
      @NonNull QualaNixImageView firstIcon, @NonNull QualaNixImageView secondIcon,
      @NonNull QualaNixImageView thirdIcon, @NonNull QualaNixFontTextView firstText,
      @NonNull QualaNixFontTextView secondText, @NonNull QualaNixFontTextView thirdText) {
    this.rootView = rootView;
    this.container = container;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller is responsible for adding getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root. Attachment happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.summary_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryItemsBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block on the first missing one.
    int id;
    // All three icons are checked before any text. So a layout missing both summary_second_icon
    // and summary_first_text reports summary_second_icon.
    missingId: {
      id = R.id.summary_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.summary_first_icon;
      QualaNixImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.summary_second_icon;
      QualaNixImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.summary_third_icon;
      QualaNixImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.summary_first_text;
      QualaNixFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.summary_second_text;
      QualaNixFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.summary_third_text;
      QualaNixFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found. A wrong root type therefore
      // shows up as ClassCastException, not as the missing-id message.
      return new SummaryItemsBinding((ConstraintLayout) rootView, container, firstIcon, secondIcon,
          thirdIcon, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
