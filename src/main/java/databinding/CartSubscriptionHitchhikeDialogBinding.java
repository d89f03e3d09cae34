/*
 * Binds a dialog layout with a single required child, a close button, and keeps the root as given.
 * bind looks up the button by id. When it is absent, bind fails with a NullPointerException that
 * names the missing resource, instead of returning a binding with a null field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

/**
 * Binds the cart_subscription_hitchhike_dialog layout.
 */
public final class CartSubscriptionHitchhikeDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button btnClose;

    private CartSubscriptionHitchhikeDialogBinding(@NonNull View rootView, @NonNull Button btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CartSubscriptionHitchhikeDialogBinding bind(@NonNull View rootView) {
        Button btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (btnClose == null) {
            // getResourceName turns the numeric id into its resource name so the message is
            // readable.
            String missingId = rootView.getResources().getResourceName(R.id.btn_close);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new CartSubscriptionHitchhikeDialogBinding(rootView, btnClose);
    }
}
