/*
 * Gives typed access to the frame_button resource, a FrameLayout root holding one required
 * AppCompatButton that bind locates and stores in final fields. The inflate overloads create the
 * tree, optionally add it to a parent, and then bind it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for the {@code frame_button} layout. */
public final class FrameButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final AppCompatButton button;

    private FrameButtonBinding(@NonNull FrameLayout root, @NonNull AppCompatButton button) {
        this.root = root;
        this.button = button;
    }

    @NonNull
    public static FrameButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.frame_button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            return new FrameButtonBinding((FrameLayout) rootView, button);
        }
        // This line is reached only after a break. getResourceName turns the numeric id into its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false makes the returned view the layout root, not the parent.
        // parent still supplies layout params, and attaching is done by hand below.
        final View rootView = inflater.inflate(br.com.qualanix.qualanix.AppResources.layout.frame_button, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException. The
        // one-argument overload always passes null and false.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootFrame();
    }

    @NonNull
    public FrameLayout getRootFrame() {
        return root;
    }
}
