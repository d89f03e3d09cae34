/*
 * Wraps a root with a card view, two texts and a button. bind gets them from RequiredViews.find in
 * a fixed id order, and the constructor maps them by index.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

/**
 * Binds the order-placed summary of the purchase resume, included in the checkout_resume layout.
 */
public final class TotalSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View cardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button backButton;

  private TotalSummaryBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    // The card slot is stored as a plain View without a cast, so any view type is accepted there.
    // Only slots 1 to 3 are cast, and only they can throw ClassCastException.
    this.cardView = views[0];
    this.title = (TextView) views[1];
    this.subtitle = (TextView) views[2];
    this.backButton = (Button) views[3];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalSummaryBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.resume_total_card_view, R.id.resume_total_title,
        R.id.resume_total_subtitle, R.id.resume_total_back_button);
    return new TotalSummaryBinding(rootView, views);
  }
}
