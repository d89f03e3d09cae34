/*
 * Binds a Toolbar inside a layout rooted at an AppBarLayout, exposing the toolbar as a field and
 * the app bar through getRoot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarAppBarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarAppBarBinding(@NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarAppBarBinding bind(@NonNull View rootView) {
        // With a single child, bind checks the one lookup directly and throws a
        // NullPointerException naming the toolbar id when it is absent.
        int id = ViewIds.appBarToolbar;

        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast runs only after the toolbar is found, so a root that is not an
        // AppBarLayout throws ClassCastException here.
        return new ToolbarAppBarBinding((AppBarLayout) rootView, toolbar);
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return appBarLayout;
    }
}
