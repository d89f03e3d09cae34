/*
 * Holds typed references to the views of the product image block and builds them from a hierarchy
 * that already exists. inflate adds the layout's children directly to the given parent and then
 * calls bind on that same parent, so getRoot() returns the caller's ViewGroup. bind looks up eight
 * required children in a fixed order and stops at the first one that is absent, naming its
 * resource in the exception. The Ids and LayoutIds fields are read each time these methods run.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.res.Ids;
import app.ui.res.LayoutIds;
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.product.features.presentation.components.image_info.ui.ShortProductRatingView;
import br.com.qualanix.product.features.presentation.components.image_info.ui.ShortProductReviewsView;

/**
 * The product page's image block: tags, name, short rating and reviews rows, the media pager with
 * its favourite and share buttons, and the thumbnail strip. Its layout is a merge, inflated into
 * the parent, which becomes the root.
 */
public final class ProductImageInfoBinding implements ViewBinding {

    /**
     * The view given to bind; after inflate this is the caller's parent, which also holds any
     * children it had before.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayout productTagsContent;
    @NonNull
    public final DesignSystemTextView productNameText;
    @NonNull
    public final ShortProductRatingView ratingView;
    @NonNull
    public final ShortProductReviewsView reviewsView;
    @NonNull
    public final ViewPager2 imagePager;
    @NonNull
    public final DesignSystemButtonIcon favoriteButton;
    @NonNull
    public final DesignSystemButtonIcon shareButton;
    @NonNull
    public final RecyclerView thumbnails;

    /**
     * Private, so bind is the only way to get an instance, and every field has already passed its
     * null check.
     */
    private ProductImageInfoBinding(@NonNull View rootView, @NonNull LinearLayout productTagsContent,
            @NonNull DesignSystemTextView productNameText, @NonNull ShortProductRatingView ratingView,
            @NonNull ShortProductReviewsView reviewsView, @NonNull ViewPager2 imagePager,
            @NonNull DesignSystemButtonIcon favoriteButton, @NonNull DesignSystemButtonIcon shareButton,
            @NonNull RecyclerView thumbnails) {
        this.rootView = rootView;
        this.productTagsContent = productTagsContent;
        this.productNameText = productNameText;
        this.ratingView = ratingView;
        this.reviewsView = reviewsView;
        this.imagePager = imagePager;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.thumbnails = thumbnails;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductImageInfoBinding bind(@NonNull View rootView) {
        // Set just before each lookup; after a break it still holds the id that failed, which the
        // message below reports.
        int id;
        // Any failed lookup breaks out of this labelled block to the throw. Reaching the return
        // means all eight views were found.
        missingId: {
            id = Ids.productTagsContent;
            // findChildViewById returns null when no descendant has the id. Its result is cast to
            // the variable's type, so a view of another class under the same id throws
            // ClassCastException here instead.
            LinearLayout productTagsContent = ViewBindings.findChildViewById(rootView, id);
            if (productTagsContent == null) {
                break missingId;
            }

            id = Ids.productNameText;
            DesignSystemTextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            id = Ids.ratingView;
            ShortProductRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }

            id = Ids.reviewsView;
            ShortProductReviewsView reviewsView = ViewBindings.findChildViewById(rootView, id);
            if (reviewsView == null) {
                break missingId;
            }

            id = Ids.imagePager;
            ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
            if (imagePager == null) {
                break missingId;
            }

            id = Ids.favoriteButton;
            DesignSystemButtonIcon favoriteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteButton == null) {
                break missingId;
            }

            id = Ids.shareButton;
            DesignSystemButtonIcon shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = Ids.thumbnails;
            RecyclerView thumbnails = ViewBindings.findChildViewById(rootView, id);
            if (thumbnails == null) {
                break missingId;
            }

            return new ProductImageInfoBinding(rootView, productTagsContent, productNameText,
                    ratingView, reviewsView, imagePager, favoriteButton, shareButton, thumbnails);
        }
        // getResourceName turns the numeric id back into its "package:id/name" text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without the thumbnails view gets past the first seven lookups and
        // then fails here with a message ending in "id/thumbnails".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductImageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A Java caller can still pass null despite @NonNull. This fails early with the message
        // "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflated children are added to parent. The
        // returned view is ignored because the layout brings no root of its own.
        inflater.inflate(LayoutIds.productImageInfo, parent);
        // bind searches everything under parent, including views that were there before this
        // inflate.
        return bind(parent);
    }
}
