/*
 * Binds a summary layout to typed fields, including a nested binding for its header section, so
 * callers get one object for the whole summary. inflate creates the layout and hands its root to
 * bind. bind resolves each required child by id in a fixed order and either returns a fully filled
 * binding or throws with the name of the first missing id. The header is first found as a plain
 * view and then wrapped by its own binding type, so its inner views are reached through the header
 * field rather than through fields of this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.ResumeValuesView;

public final class ResumeSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding for the header section, built from the header view found under this
   * root.
   */
  @NonNull
  public final CheckoutStepHeaderBinding header;

  @NonNull
  public final QualaNixFontTextView valueText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A ConstraintLayout Group is a helper that controls the visibility of the views it references,
   * not a container that draws children, yet it is required here like any other view.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final QualaNixFontTextView titleText;

  @NonNull
  public final QualaNixFontTextView subtitleText;

  @NonNull
  public final QualaNixFontTextView totalText;

  @NonNull
  public final ResumeValuesView resumeValues;

  @NonNull
  public final View divider;

  /**
   * Called only from bind, once every lookup has succeeded, so every field is non-null for the
   * life of the object.
   */
  private ResumeSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckoutStepHeaderBinding header, @NonNull QualaNixFontTextView valueText,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull CardView thirdCard,
      @NonNull LinearLayout contentLayout, @NonNull NestedScrollView scrollView,
      @NonNull Group groupView, @NonNull QualaNixFontTextView titleText,
      @NonNull QualaNixFontTextView subtitleText, @NonNull QualaNixFontTextView totalText,
      @NonNull ResumeValuesView resumeValues, @NonNull View divider) {
    this.rootView = rootView;
    this.header = header;
    this.valueText = valueText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.groupView = groupView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.resumeValues = resumeValues;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResumeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below, so the root is added at most once.
    View root = inflater.inflate(AppResources.LayoutIds.resumeSummary, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResumeSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is written before each lookup, so a break leaves the failing id behind. For example,
    // if the scroll view is missing, the header through contentLayout are found, id holds the
    // scroll view's id at the break, and the exception reports that id.
    missingId: {
      id = AppResources.IdIds.header;
      // Looked up as a plain View because only its id is known at this point; the views inside it
      // are resolved by the nested bind call below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it runs even when an id later in
      // this list turns out to be missing.
      CheckoutStepHeaderBinding binding_header = CheckoutStepHeaderBinding.bind(header);

      id = AppResources.IdIds.valueText;
      QualaNixFontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = AppResources.IdIds.firstCard;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.thirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = AppResources.IdIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.IdIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.IdIds.groupView;
      // Found by id like the other children, even though a Group is a layout helper and not a
      // drawn view.
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = AppResources.IdIds.titleText;
      QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.subtitleText;
      QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = AppResources.IdIds.totalText;
      QualaNixFontTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = AppResources.IdIds.resumeValues;
      ResumeValuesView resumeValues = ViewBindings.findChildViewById(rootView, id);
      if (resumeValues == null) {
        break missingId;
      }

      id = AppResources.IdIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after every lookup, so a root of the wrong
      // type fails only once all children have been found.
      return new ResumeSummaryBinding((ConstraintLayout) rootView, binding_header, valueText,
          firstCard, secondCard, thirdCard, contentLayout, scrollView, groupView, titleText,
          subtitleText, totalText, resumeValues, divider);
    }
    // Reached only through a break; getResourceName turns the saved id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
