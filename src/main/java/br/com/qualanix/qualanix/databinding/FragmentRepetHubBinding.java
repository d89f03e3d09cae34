/*
 * Binds the fragment_repet_hub layout, whose root and both required children, container and
 * fragment_container, are FrameLayouts. inflate reads the layout, attaches it to parent only when
 * asked, and calls bind. bind looks up both children in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.qualanix.qualanix.R;

public final class FragmentRepetHubBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout fragmentContainer;

    private FragmentRepetHubBinding(
            @NonNull FrameLayout rootView,
            @NonNull FrameLayout container,
            @NonNull FrameLayout fragmentContainer
    ) {
        this.rootView = rootView;
        this.container = container;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRepetHubBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRepetHubBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attaching here keeps the returned view as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_repet_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRepetHubBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried when the break fires. If container is found but
        // fragment_container is not, the message names R.id.fragment_container.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast.
            return new FragmentRepetHubBinding((FrameLayout) rootView, container, fragmentContainer);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
