/*
 * Keeps the dialog's root, button and icon; bind looks both children up first, then throws if
 * either is absent, and otherwise wraps them with the root cast to LinearLayout.
 */
package br.com.qualanix.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the credit_card_primary_dialog layout.
 */
public final class CreditCardPrimaryDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    private CreditCardPrimaryDialogBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardPrimaryDialogBinding bind(@NonNull View rootView) {
        // Both lookups always run before any check, unlike the step-by-step early exit of the
        // labeled-block bindings.
        Button button = ViewBindings.findChildViewById(rootView, R.id.button);
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
        if (button == null || icon == null) {
            // The button is checked first: when both views are missing, only the button's id is
            // named in the message.
            int id = button == null ? R.id.button : R.id.icon;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only with both views present.
        return new CreditCardPrimaryDialogBinding((LinearLayout) rootView, button, icon);
    }
}
