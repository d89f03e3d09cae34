/*
 * Binds one selectable period row: a radio button and the period's name. bind looks up the two
 * children in order and returns a binding only when both exist.
 */
package databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_subscription_period_item layout.
 */
public final class CartSubscriptionPeriodItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView periodName;

    private CartSubscriptionPeriodItemBinding(@NonNull View rootView, @NonNull RadioButton radioButton,
            @NonNull TextView periodName) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.periodName = periodName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSubscriptionPeriodItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when a lookup fails, control falls through
        // with id pointing at the first missing view. For example, if radio_button is found but
        // period_name is not, the error names period_name.
        int id = R.id.radio_button;
        RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
        if (radioButton != null) {
            id = R.id.period_name;
            TextView periodName = ViewBindings.findChildViewById(rootView, id);
            if (periodName != null) {
                return new CartSubscriptionPeriodItemBinding(rootView, radioButton, periodName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
