/*
 * Turns the button_layout resource into a typed holder. bind finds the one required
 * AppCompatButton under a LinearLayout root, and both inflate overloads build the view tree and
 * then hand its root to bind. A missing button is reported as a NullPointerException carrying the
 * resource name, so callers never see a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code button_layout} layout. */
public final class ButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppCompatButton button;

    private ButtonLayoutBinding(@NonNull LinearLayout root, @NonNull AppCompatButton button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public static ButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the id that failed, and
        // the lines after the block turn it into a readable resource name.
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.layout_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The cast holds only if the layout root is a LinearLayout; any other root throws
            // ClassCastException.
            return new ButtonLayoutBinding((LinearLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View rootView = inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.button_layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return root;
    }
}
