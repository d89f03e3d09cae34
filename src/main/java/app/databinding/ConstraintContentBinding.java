/*
 * Binds nine child views: a ConstraintLayout, a top divider, three icons and four spacers. inflate
 * attaches the layout directly into a caller-supplied parent, then passes the parent itself to
 * bind, so the binding's root is that parent and not a view of this layout. bind looks up the nine
 * children in a fixed order and stops at the first one missing, naming its resource in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintContentBinding implements ViewBinding {
    /**
     * Typed as a plain View because bind keeps whatever root it is given, with no cast; after
     * inflate this is the parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final AppCompatImageView iconCenter;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final View spacerFour;

    @NonNull
    public final View spacerOne;

    @NonNull
    public final View spacerThree;

    @NonNull
    public final View spacerTwo;

    private ConstraintContentBinding(@NonNull View rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull View dividerTop, @NonNull AppCompatImageView iconLeft,
            @NonNull AppCompatImageView iconCenter, @NonNull AppCompatImageView iconRight,
            @NonNull View spacerOne, @NonNull View spacerTwo, @NonNull View spacerThree,
            @NonNull View spacerFour) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ConstraintContentBinding bind(@NonNull View rootView) {
        // Each step sets id before the lookup, so on failure id names the first missing child. The
        // order is contentLayout, dividerTop, iconLeft, iconCenter, iconRight, then spacers one to
        // four.
        int id = ViewIds.constraintContentLayout;

        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = ViewIds.constraintContentDividerTop;

            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop != null) {
                id = ViewIds.constraintContentIconLeft;

                AppCompatImageView iconLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconLeft != null) {
                    id = ViewIds.constraintContentIconCenter;

                    AppCompatImageView iconCenter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconCenter != null) {
                        id = ViewIds.constraintContentIconRight;

                        AppCompatImageView iconRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconRight != null) {
                            id = ViewIds.constraintContentSpacerOne;

                            View spacerOne = ViewBindings.findChildViewById(rootView, id);
                            if (spacerOne != null) {
                                id = ViewIds.constraintContentSpacerTwo;

                                View spacerTwo = ViewBindings.findChildViewById(rootView, id);
                                if (spacerTwo != null) {
                                    id = ViewIds.constraintContentSpacerThree;

                                    View spacerThree = ViewBindings.findChildViewById(rootView, id);
                                    if (spacerThree != null) {
                                        id = ViewIds.constraintContentSpacerFour;

                                        View spacerFour = ViewBindings.findChildViewById(rootView, id);
                                        if (spacerFour != null) {
                                            // Argument order here must match the constructor,
                                            // whose three AppCompatImageView and four View
                                            // parameters of matching types would accept a swap
                                            // without a compile error.
                                            return new ConstraintContentBinding(rootView, contentLayout, dividerTop, iconLeft, iconCenter, iconRight, spacerOne, spacerTwo, spacerThree, spacerFour);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // reaching this line means some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ConstraintContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into a NullPointerException with the message
        // parent before inflation starts, since the annotation alone does not stop null at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the new views to it and
        // returns the parent, so the return value is not needed.
        inflater.inflate(LayoutIds.constraintContent, parent);
        // bind searches the parent's children, so if the parent already held views with these ids,
        // the lookups can resolve to those earlier views.
        return bind(parent);
    }
}
