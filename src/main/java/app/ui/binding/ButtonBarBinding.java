/*
 * Binds the button_bar layout, a LinearLayout holding two required buttons, to typed fields so
 * callers can reach them without separate view lookups. Both inflate methods build the view tree
 * and pass its root to bind. Callers that already hold a view can call bind directly. bind finds
 * each child by id and builds the binding through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;

    private ButtonBarBinding(@NonNull LinearLayout rootLayout,
            @NonNull Button positiveButton, @NonNull Button negativeButton) {
        this.rootLayout = rootLayout;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View view) {
        // Lookups run in order and id is reassigned before each one, so when a lookup returns null
        // the exception below names the resource that was missing. first_button is checked first
        // and becomes positiveButton.
        int id = AppResources.IdIds.first_button;
        Button positiveButton = (Button) ViewBindings.findChildViewById(view, id);
        if (positiveButton != null) {
            id = AppResources.IdIds.second_button;
            // second_button fills negativeButton, even though the constructor lists the positive
            // button before the negative one.
            Button negativeButton = (Button) ViewBindings.findChildViewById(view, id);
            if (negativeButton != null) {
                return new ButtonBarBinding((LinearLayout) view, positiveButton, negativeButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static ButtonBarBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so a given parent only supplies layout parameters.
        // Attaching happens below, and only when attachToParent is true; that case needs a
        // non-null viewGroup or addView throws.
        View root = layoutInflater.inflate(AppResources.LayoutIds.button_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
