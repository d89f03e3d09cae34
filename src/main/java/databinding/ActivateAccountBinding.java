/*
 * Holds typed references to six child views of the activate_account layout under its LinearLayout
 * root. inflate builds the layout without a parent and passes it to bind. bind looks up all the
 * ids in one call and gives the resulting array to the private constructor, which casts each slot
 * to its field's type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.LoadingView;

/**
 * Binds the activate_account layout.
 */
public final class ActivateAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final TextView textLoading;

    @NonNull
    public final AppCompatImageView imageIcon;

    @NonNull
    public final TextView textInstruction;

    @NonNull
    public final Button buttonSendEmail;

    /**
     * Slots are read by position: views[0] is activate_account_email and views[5] is
     * activate_account_send_email, in the id order bind uses. Adding or moving an id means
     * changing both places.
     */
    private ActivateAccountBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.textEmail = (TextView) views[0];
        this.loadingView = (LoadingView) views[1];
        this.textLoading = (TextView) views[2];
        this.imageIcon = (AppCompatImageView) views[3];
        this.textInstruction = (TextView) views[4];
        this.buttonSendEmail = (Button) views[5];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root is attached to no view and gets no layout params
        // from a container.
        return bind(inflater.inflate(R.layout.activate_account, null, false));
    }

    @NonNull
    public static ActivateAccountBinding bind(@NonNull View rootView) {
        View[] views = RequiredViews.find(rootView, R.id.activate_account_email, R.id.activate_account_loading_view,
                R.id.activate_account_loading_text, R.id.activate_account_icon, R.id.activate_account_instruction,
                R.id.activate_account_send_email);
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivateAccountBinding((LinearLayout) rootView, views);
    }
}
