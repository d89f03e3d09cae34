/*
 * Gives typed access to a layout whose root is a single Button, as a ViewBinding. inflate and
 * inflateInto inflate that layout and pass the root to bind, which can also wrap a view inflated
 * elsewhere. bind casts the view, so a root that is not a Button throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.AppResources;

public final class ButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootButton;

    private ButtonBinding(@NonNull Button rootButton) {
        this.rootButton = rootButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootButton();
    }

    @NonNull
    public Button getRootButton() {
        return rootButton;
    }

    @NonNull
    public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static ButtonBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the Button itself, which bind needs; attaching
        // happens next and needs a non-null container.
        View root = inflater.inflate(AppResources.LayoutIds.button, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonBinding bind(@NonNull View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonBinding((Button) root);
    }
}
