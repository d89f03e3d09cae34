/*
 * Wraps a section root with an image, two texts and a button. bind fetches them through
 * RequiredViews.find, which throws NullPointerException naming the first missing id, and the
 * constructor casts each array slot to its field type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

/**
 * Binds the price summary card of the purchase resume, included in the checkout_resume layout.
 */
public final class PriceSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final QualaNixImageView disclosureImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button actionButton;

  /**
   * Slots follow the id order in bind: 0 is the image, 1 the title, 2 the subtitle and 3 the
   * button. A view of another type in a slot throws ClassCastException here, after every null
   * check has passed.
   */
  private PriceSummaryBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.disclosureImage = (QualaNixImageView) views[0];
    this.titleText = (TextView) views[1];
    this.subtitleText = (TextView) views[2];
    this.actionButton = (Button) views[3];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSummaryBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.resume_price_disclosure_image,
        R.id.resume_price_title_text, R.id.resume_price_subtitle_text,
        R.id.resume_price_action_button);
    return new PriceSummaryBinding(rootView, views);
  }
}
