/*
 * Gives typed access to the two text views of a cashback row under a view the caller already
 * inflated. bind looks up the value text first, then the date text, and fails on the first one
 * that is absent.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;

/**
 * Binds the product_item layout: one cashback earned with the purchase and the date it expires.
 */
public final class ProductCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cashbackValueText;

  @NonNull
  public final TextView cashbackDateText;

  private ProductCardBinding(@NonNull View rootView, @NonNull TextView cashbackValueText,
      @NonNull TextView cashbackDateText) {
    this.rootView = rootView;
    this.cashbackValueText = cashbackValueText;
    this.cashbackDateText = cashbackDateText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardBinding bind(@NonNull View rootView) {
    // id is reused for the second lookup, so when either view is missing it holds the id that was
    // not found.
    int id = R.id.cashback_value_text;
    TextView cashbackValueText = ViewBindings.findChildViewById(rootView, id);
    if (cashbackValueText != null) {
      id = R.id.cashback_date_text;
      TextView cashbackDateText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackDateText != null) {
        return new ProductCardBinding(rootView, cashbackValueText, cashbackDateText);
      }
    }
    // Reached when either lookup returned null. For example, a missing date view gives a message
    // naming cashback_date_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
