/*
 * Gives callers typed, non-null references to the six child views of the badge-guideline layout,
 * so no code outside this class repeats id lookups. inflate adds the layout's views into a
 * supplied parent and passes that parent to bind. bind looks up each required child by id in a
 * fixed order and builds the holder only when all six are found; otherwise it throws. The
 * constructor is private and only bind calls it, so each instance holds a complete set of views
 * fixed for its lifetime.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.badge.DesignSystemBadge;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

import resources.Ids;
import resources.LayoutIds;

public final class BadgeGuidelineBinding implements ViewBinding {
    /**
     * The view that bind searched and that getRoot returns; for a binding made by inflate this is
     * the caller's parent, not a newly created view.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final DesignSystemBadge badge;
    @NonNull
    public final DesignSystemBadge secondBadge;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final DesignSystemTextView subtitleText;
    @NonNull
    public final DesignSystemTextView titleText;

    /**
     * Parameter order differs from field order, and two pairs share a type (two badges, two text
     * views), so swapping same-typed arguments in bind would still compile but wire the wrong
     * views.
     */
    private BadgeGuidelineBinding(
        @NonNull View rootView,
        @NonNull DesignSystemBadge badge,
        @NonNull DesignSystemBadge secondBadge,
        @NonNull LinearLayoutCompat container,
        @NonNull Guideline guideline,
        @NonNull DesignSystemTextView titleText,
        @NonNull DesignSystemTextView subtitleText
    ) {
        this.rootView = rootView;
        this.badge = badge;
        this.secondBadge = secondBadge;
        this.container = container;
        this.guideline = guideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each step stores its id in id before searching; a null result breaks out of the labeled
     * block, skipping the remaining lookups and the return. The exception therefore names the
     * first missing view, e.g. with badge and secondBadge found but no container, id still holds
     * Ids.badgeContainer.
     */
    @NonNull
    public static BadgeGuidelineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Ids.badge;
            DesignSystemBadge badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = Ids.secondBadge;
            DesignSystemBadge secondBadge = ViewBindings.findChildViewById(rootView, id);
            if (secondBadge == null) {
                break missingId;
            }

            id = Ids.badgeContainer;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = Ids.badgeTitle;
            DesignSystemTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.badgeSubtitle;
            DesignSystemTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new BadgeGuidelineBinding(rootView, badge, secondBadge, container, guideline,
                titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/name text for the message,
        // and throws Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The two-argument LayoutInflater.inflate attaches the inflated views to parent, so bind
     * searches parent itself and getRoot on the result returns parent.
     */
    @NonNull
    public static BadgeGuidelineBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this test is what makes a null parent fail
        // before inflation, with the argument name as message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(LayoutIds.badgeGuideline, parent);
        return bind(parent);
    }
}
