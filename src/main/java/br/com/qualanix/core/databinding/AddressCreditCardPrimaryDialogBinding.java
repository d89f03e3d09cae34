/*
 * Binds the address_credit_card_primary_dialog layout, a LinearLayout holding a button and an
 * icon. inflate creates the view tree and bind looks up both children by id, stopping at the first
 * absent one with a NullPointerException that names it.
 */
package br.com.qualanix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class AddressCreditCardPrimaryDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView icon;

    private AddressCreditCardPrimaryDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button button,
            @NonNull ImageView icon
    ) {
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
    public static AddressCreditCardPrimaryDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout's own root; attaching
        // here would make inflate return parent instead, which bind cannot use.
        View root = inflater.inflate(R.layout.address_credit_card_primary_dialog, parent, false);
        if (attachToParent) {
            // The root is added only when asked, and parent must then be non-null since addView is
            // called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressCreditCardPrimaryDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The lookups above run before this cast, so a missing child is reported before any
            // failure of the LinearLayout cast.
            return new AddressCreditCardPrimaryDialogBinding((LinearLayout) rootView, button, icon);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
