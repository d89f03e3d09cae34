/*
 * Wraps a layout that has no child views to bind and keeps only the root. bind only checks for
 * null, and inflate attaches the layout to a parent and binds that parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.layout.LayoutIds;

public final class SingleViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private SingleViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleViewBinding bind(@NonNull View rootView) {
        // No child lookups happen here, so this explicit null check is the only validation bind
        // performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleViewBinding(rootView);
    }

    @NonNull
    public static SingleViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent, and the binding wraps parent, not the inflated view.
        inflater.inflate(LayoutIds.singleViewLayout, parent);
        return bind(parent);
    }
}
