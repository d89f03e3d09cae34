/*
 * Binds the fragment_notification_preferences layout, exposing its LinearLayout root and five
 * required children: app bar, app bar container, content layout, progress bar and scroll view.
 * Only the three-argument inflate exists, so callers pass a parent (or null) and an attach flag.
 * It inflates without attaching, adds the root to parent by hand if asked, and hands the root to
 * bind. bind checks the ids in declaration order and throws a NullPointerException naming the
 * first one absent, so a partly filled holder is never built.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class FragmentNotificationPreferencesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final FrameLayout appBarContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView viewContainer;

    private FragmentNotificationPreferencesBinding(
            @NonNull LinearLayout rootView,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull FrameLayout appBarContainer,
            @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar,
            @NonNull ScrollView viewContainer
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.appBarContainer = appBarContainer;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.viewContainer = viewContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params for the
        // root while still returning the root itself.
        View root = inflater.inflate(R.layout.fragment_notification_preferences, parent, false);
        // A true flag with a null parent is not allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationPreferencesBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup. With appBar and appBarContainer found but
        // contentLayout missing, the message names R.id.contentLayout.
        missingId: {
            id = R.id.appBar;
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.appBarContainer;
            FrameLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (appBarContainer == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            ScrollView viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Every lookup succeeded by this point. The root is cast to LinearLayout to match the
            // return type of getRoot.
            return new FragmentNotificationPreferencesBinding((LinearLayout) rootView, appBar, appBarContainer,
                    contentLayout, progressBar, viewContainer);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
