/*
 * Holds typed references to the six views of the icon_text_triple layout, three image views and
 * three text views under a ConstraintLayout root. inflate and inflateWithParent inflate that
 * layout and hand its root to bind. bind looks up each child by id, images first, then texts. It
 * either builds the binding with all six set or throws a NullPointerException naming the first id
 * it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, since the constructor is private. Each public field is final and, once
 * constructed, non-null.
 */
public final class IconTextTripleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixImageView firstImageView;

    @NonNull
    public final QualaNixImageView secondImageView;

    @NonNull
    public final QualaNixImageView thirdImageView;

    @NonNull
    public final QualaNixFontTextView firstTextView;

    @NonNull
    public final QualaNixFontTextView secondTextView;

    @NonNull
    public final QualaNixFontTextView thirdTextView;

    private IconTextTripleBinding(@NonNull ConstraintLayout rootView, @NonNull QualaNixImageView firstImageView,
            @NonNull QualaNixImageView secondImageView, @NonNull QualaNixImageView thirdImageView,
            @NonNull QualaNixFontTextView firstTextView, @NonNull QualaNixFontTextView secondTextView,
            @NonNull QualaNixFontTextView thirdTextView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextTripleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithParent with no parent and no attachment; the caller must add the
        // returned root to a container itself.
        return IconTextTripleBinding.inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static IconTextTripleBinding inflateWithParent(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and attachment is done by the explicit addView
        // below, so bind receives the same root either way. Passing attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.icon_text_triple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return IconTextTripleBinding.bind(root);
    }

    @NonNull
    public static IconTextTripleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run first_image_view through third_image_view, then first_text_view through
        // third_text_view. If third_image_view is missing, id still holds R.id.third_image_view
        // when the break leaves the block, and no text view is searched.
        missingId: {
            id = R.id.first_image_view;
            QualaNixImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.second_image_view;
            QualaNixImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.third_image_view;
            QualaNixImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.first_text_view;
            QualaNixFontTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.second_text_view;
            QualaNixFontTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.third_text_view;
            QualaNixFontTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdTextView == null) {
                break missingId;
            }

            // Casting the root means bind accepts only a ConstraintLayout root; anything else
            // throws ClassCastException here.
            return new IconTextTripleBinding((ConstraintLayout) rootView, firstImageView, secondImageView, thirdImageView,
                    firstTextView, secondTextView, thirdTextView);
        }
        // Only reached through a break; converts the failing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
