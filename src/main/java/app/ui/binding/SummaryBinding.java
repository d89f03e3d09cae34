/*
 * Binds the card summary layout. Its children are placed straight into an existing parent, so that
 * parent itself serves as the root. It exposes start and end guidelines, a LinearLayout, an image
 * and four text views for title, value, detail and footer. inflate needs a parent: it adds the
 * layout's children into it and then binds the parent. bind looks up the eight IDs under whatever
 * view it is given and keeps that view as the root without casting it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class SummaryBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the views were added to, not a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final QualaNixImageView summaryImage;

  @NonNull
  public final QualaNixFontTextView summaryTitle;

  @NonNull
  public final QualaNixFontTextView summaryValue;

  @NonNull
  public final QualaNixFontTextView summaryDetail;

  @NonNull
  public final QualaNixFontTextView summaryFooter;

  @NonNull
  public final Guideline endGuideline;

  private SummaryBinding(@NonNull View rootView, @NonNull Guideline startGuideline,
      @NonNull LinearLayout summaryLayout, @NonNull QualaNixImageView summaryImage,
      @NonNull QualaNixFontTextView summaryTitle, @NonNull QualaNixFontTextView summaryValue,
      @NonNull QualaNixFontTextView summaryDetail, @NonNull QualaNixFontTextView summaryFooter,
      @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.startGuideline = startGuideline;
    this.summaryLayout = summaryLayout;
    this.summaryImage = summaryImage;
    this.summaryTitle = summaryTitle;
    this.summaryValue = summaryValue;
    this.summaryDetail = summaryDetail;
    this.summaryFooter = summaryFooter;
    this.endGuideline = endGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent at once with an exception naming the argument, because everything that
    // follows inflates into and binds that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's views become
    // children of parent.
    inflater.inflate(R.layout.layout_cards_summary, parent);
    // Binds parent rather than the inflate result, because the views now sit under the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    // id is assigned before each of the eight lookups, so a break leaves it at the first absent
    // view; for example, a missing footer means the first six succeeded and id is summary_footer.
    missingId: {
      id = R.id.summary_start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.summary_layout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.summary_image;
      QualaNixImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_title;
      QualaNixFontTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.summary_value;
      QualaNixFontTextView summaryValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryValue == null) {
        break missingId;
      }

      id = R.id.summary_detail;
      QualaNixFontTextView summaryDetail = ViewBindings.findChildViewById(rootView, id);
      if (summaryDetail == null) {
        break missingId;
      }

      id = R.id.summary_footer;
      QualaNixFontTextView summaryFooter = ViewBindings.findChildViewById(rootView, id);
      if (summaryFooter == null) {
        break missingId;
      }

      // The end guideline is checked last, so a layout missing both guidelines reports only
      // summary_start_guideline.
      id = R.id.summary_end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // No cast is applied, so any view type is accepted as root, provided all eight children were
      // found beneath it.
      return new SummaryBinding(rootView, startGuideline, summaryLayout, summaryImage, summaryTitle,
          summaryValue, summaryDetail, summaryFooter, endGuideline);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
