/*
 * Binds the dialog for choosing a subscription period: the project's custom periods view and a
 * confirm button. bind finds them in a fixed order and builds the binding only when both are
 * present. Otherwise it throws a NullPointerException naming the missing one.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.cart.presentation.subscriptionperiods.CartSubscriptionPeriodsView;

/**
 * Binds the cart_subscription_periods_dialog layout.
 */
public final class CartSubscriptionPeriodsDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CartSubscriptionPeriodsView periodsView;

    @NonNull
    public final Button btnConfirm;

    private CartSubscriptionPeriodsDialogBinding(@NonNull View rootView,
            @NonNull CartSubscriptionPeriodsView periodsView, @NonNull Button btnConfirm) {
        this.rootView = rootView;
        this.periodsView = periodsView;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSubscriptionPeriodsDialogBinding bind(@NonNull View rootView) {
        // The nested checks stop at the first missing view. If periods_view is absent, btn_confirm
        // is never searched and the error names periods_view.
        int id = R.id.periods_view;
        CartSubscriptionPeriodsView periodsView = ViewBindings.findChildViewById(rootView, id);
        if (periodsView != null) {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                return new CartSubscriptionPeriodsDialogBinding(rootView, periodsView, btnConfirm);
            }
        }
        // Reached only when a lookup returned null, since every successful path returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
