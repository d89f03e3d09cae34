package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.ids.ViewIds;

import t0.a_2;
import t0.b_2;

/**
 * Unlike the other bindings, the root is stored as appBarLayout. bind() casts rootView to
 * AppBarLayout only after the toolbar is found.
 */
public final class ToolbarAppBarBinding implements a_2 {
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
        int id = ViewIds.appBarToolbar;

        Toolbar toolbar = (Toolbar) b_2.a(rootView, id);
        // A missing toolbar throws with its resource name. There is no fallback.
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ToolbarAppBarBinding((AppBarLayout) rootView, toolbar);
    }
}
