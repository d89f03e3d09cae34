/*
 * Binds a layout with a ConstraintLayout root to its image, fragment container, title and divider.
 * bind looks these four children up in that order and casts each to its widget class. Only when
 * all exist does it wrap them in a new instance; the first one missing ends the search with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import res.ResourceIds;

public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixImageView imageView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final QualaNixFontTextView titleText;

    /**
     * Typed as plain View, so bind makes no cast and accepts any widget under the divider id; it
     * fails only if the view is absent.
     */
    @NonNull
    public final View divider;

    private FragmentHostBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QualaNixImageView imageView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull QualaNixFontTextView titleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static FragmentHostBinding bind(@NonNull View view) {
        // Each step overwrites id before it searches, which lets the throw at the end name the
        // lookup that came back null.
        int id = ResourceIds.hostImage;
        QualaNixImageView imageView = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.hostFragmentContainer;
            FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (fragmentContainer != null) {
                id = ResourceIds.hostTitleText;
                QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (titleText != null) {
                    id = ResourceIds.divider;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (divider != null) {
                        // The root is cast to ConstraintLayout last; a different root type throws
                        // ClassCastException even after all four children were found.
                        return new FragmentHostBinding(
                                (ConstraintLayout) view,
                                imageView,
                                fragmentContainer,
                                titleText,
                                divider);
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name for the message; a
        // missing fragment container, for example, is reported by its hostFragmentContainer entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
