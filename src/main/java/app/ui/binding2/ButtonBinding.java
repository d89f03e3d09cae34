/*
 * Binds a layout rooted in a LinearLayout that holds one button, checks that the button exists,
 * and exposes it. inflate creates the layout detached and adds it to parent only when asked, then
 * binds the layout's own root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import br.com.qualanix.designsystem.button.DesignSystemButton;
import res.LayoutIds;
import res.ViewIds;

public final class ButtonBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DesignSystemButton button;

    private ButtonBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.button;
            DesignSystemButton button = (DesignSystemButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view type makes this cast throw
            // ClassCastException.
            return new ButtonBinding((LinearLayout) rootView, button);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {

        int resId = LayoutIds.button;
        // Passing false returns the layout's own root instead of parent, so bind receives that
        // root. parent only supplies layout parameters here, and the root is added to parent below
        // only when attachToParent is true.
        View root = inflater.inflate(resId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
