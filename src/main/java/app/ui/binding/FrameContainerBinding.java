/*
 * Binds the frame_container layout: a LinearLayout root that must contain a FrameLayout with the
 * container id. bind checks only that one child. contentLayout and rootLayout end up as the same
 * object, so changes made through either field reach one view. The inflate methods create the
 * layout and route it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;

public final class FrameContainerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;

    private FrameContainerBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout container,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static FrameContainerBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            // The root layout is also exposed as the content layout.
            LinearLayout linearLayout = (LinearLayout) view;
            return new FrameContainerBinding(linearLayout, container, linearLayout);
        }
        // Reached only when the container lookup fails, so the message always names the container
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FrameContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static FrameContainerBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Not attached during inflation. addView adds it only when attachToParent is true, which
        // then requires a non-null viewGroup.
        View root = layoutInflater.inflate(AppResources.LayoutIds.frame_container, viewGroup, false);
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
        // Returns the same LinearLayout that backs both rootLayout and contentLayout.
        return this.rootLayout;
    }
}
