/*
 * Wraps a section root and four required TextViews. bind fetches them through RequiredViews.find
 * and hands the array to the private constructor, which maps each slot to a field by its position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.R;

/**
 * Binds the credit card section of the purchase resume, included in the checkout_resume layout.
 */
public final class PaymentSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardSummaryText;

  @NonNull
  public final TextView tvCardCreditValue;

  @NonNull
  public final TextView tvDiscountClubPaymentLabel;

  @NonNull
  public final TextView paymentStatusText;

  /**
   * The array order must match the id order passed in bind: index 0 is the card summary and index
   * 3 the status text. Swapping two ids there silently swaps the fields, since all four are
   * TextViews.
   */
  private PaymentSectionBinding(@NonNull View rootView, View[] views) {
    this.rootView = rootView;
    this.cardSummaryText = (TextView) views[0];
    this.tvCardCreditValue = (TextView) views[1];
    this.tvDiscountClubPaymentLabel = (TextView) views[2];
    this.paymentStatusText = (TextView) views[3];
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSectionBinding bind(@NonNull View rootView) {
    View[] views = RequiredViews.find(rootView, R.id.resume_payment_card_summary_text,
        R.id.resume_payment_card_credit_value, R.id.resume_payment_discount_club_label,
        R.id.resume_payment_status_text);
    return new PaymentSectionBinding(rootView, views);
  }
}
