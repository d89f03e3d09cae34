/*
 * Wraps the activity_address layout, whose root must be a FrameLayout. No children are looked up,
 * so creating it cannot fail on a missing view.
 */
package br.com.qualanix.account.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import br.com.qualanix.account.R;

/**
 * Binds the activity_address layout: the container (fragment_container) that holds the address form.
 */
public final class ActivityAddressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivityAddressBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and no attach, so root layout params from a parent are not
        // applied. The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new ActivityAddressBinding((FrameLayout) inflater.inflate(R.layout.activity_address, null, false));
    }
}
