/*
 * Binds a layout whose root is a LinearLayout holding one text view. Unlike the parent-attaching
 * bindings, inflate inflates the layout detached, optionally adds it to the parent, and binds the
 * inflated root itself.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class LinearTextBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DesignSystemTextView text;

    private LinearTextBinding(@NonNull LinearLayout rootView,
            @NonNull DesignSystemTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearTextBinding bind(@NonNull View rootView) {
        int id = Ids.linearTextId;
        DesignSystemTextView text = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a LinearLayout, or this cast throws ClassCastException after the text
        // view was found.
        return new LinearTextBinding((LinearLayout) rootView, text);
    }

    @NonNull
    public static LinearTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout parameters and may be null.
        // attachToParent set to true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(LayoutIds.linearTextLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
