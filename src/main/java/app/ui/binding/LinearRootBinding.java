/*
 * Wraps a layout that is a LinearLayout with no child views bound, giving callers typed access to
 * that root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.qualanix.qualanix.AppResources;

public final class LinearRootBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    private LinearRootBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    /**
     * Only the null check and the cast can fail, since nothing inside the layout is looked up.
     */
    @NonNull
    public static LinearRootBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LinearRootBinding((LinearLayout) rootView);
    }

    @NonNull
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other bindings, attaching happens after inflation through addView, so a true
     * attachToParent requires a parent.
     */
    @NonNull
    public static LinearRootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(AppResources.StringIds.linear_root, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
