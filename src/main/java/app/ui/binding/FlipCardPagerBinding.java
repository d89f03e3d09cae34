/*
 * Binds a RelativeLayout root to its FlipCardView and NonSwipeableViewPager children. inflate and
 * inflateWithParent create the tree from AppResources.StringIds.flip_card_pager and pass it to
 * bind. bind finds flip_card and then pager, and returns the object only when both exist;
 * otherwise it throws with the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.refactor.presentation.components.NonSwipeableViewPager;
import br.com.qualanix.qualanix.refactor.presentation.credit_card.FlipCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlipCardPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final FlipCardView flipCard;

    @NonNull
    public final NonSwipeableViewPager pager;

    /**
     * Private, so the only way to get an instance is through bind's checked lookups.
     */
    private FlipCardPagerBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FlipCardView flipCard,
            @NonNull NonSwipeableViewPager pager
    ) {
        this.rootLayout = rootView;
        this.flipCard = flipCard;
        this.pager = pager;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Same object as getRootLayout, returned as View to satisfy ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FlipCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root that the caller must attach itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlipCardPagerBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflateWithParent is a second name for the three-argument inflate and forwards all
        // arguments unchanged.
        return inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static FlipCardPagerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching so that root is the new RelativeLayout, not the parent;
        // attachment then happens through addView when requested.
        View root = inflater.inflate(AppResources.StringIds.flip_card_pager, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlipCardPagerBinding bind(@NonNull View rootView) {
        int viewId;
        // flip_card is looked up first, so if both children are absent the message names
        // flip_card.
        viewId = AppResources.IdIds.flip_card;
        FlipCardView flipCard = ((FlipCardView) ViewBindings.findChildViewById(rootView, viewId));
        if (flipCard != null) {
            viewId = AppResources.IdIds.pager;
            NonSwipeableViewPager pager = ((NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, viewId));
            if (pager != null) {
                // Casting rootView to RelativeLayout fails with ClassCastException if the root has
                // another type.
                return new FlipCardPagerBinding((RelativeLayout) rootView, flipCard, pager);
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // Reports the resource name of the missing id rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
