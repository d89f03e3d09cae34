/*
 * Wraps layout R.layout.w3, a MaterialCardView item with an AppCompatButton, a QualaNixImageView
 * and two QualaNixFontTextView texts, in final typed fields. inflate or inflateWithParent build
 * the view and hand it to bind, and bind can also wrap an existing view. bind validates every
 * child before the private constructor is called, so an instance never holds a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendationItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Both text parameters share a type, so swapping titleText and subtitleText here or in the
     * call at the end of bind compiles and binds each to the other's view.
     */
    private RecommendationItemBinding(
            @NonNull MaterialCardView root,
            @NonNull AppCompatButton actionButton,
            @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public MaterialCardView getRootLayout() {
        return this.root;
    }

    @NonNull
    public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root has no parent-generated layout params and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static RecommendationItemBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the card root, not the parent, reaches bind; attaching is done
        // by addView, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.w3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendationItemBinding bind(@NonNull View rootView) {
        // Ids R.id.la, R.id.ma, R.id.na and R.id.oa are checked in this order, and the first
        // missing one ends bind with a NullPointerException naming its resource.
        final int actionButtonId = R.id.la;
        final AppCompatButton actionButton =
                (AppCompatButton) ViewBindings.findChildViewById(rootView, actionButtonId);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(actionButtonId));
        }

        final int imageId = R.id.ma;
        final QualaNixImageView image =
                (QualaNixImageView) ViewBindings.findChildViewById(rootView, imageId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(imageId));
        }

        final int titleTextId = R.id.na;
        final QualaNixFontTextView titleText =
                (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, titleTextId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(titleTextId));
        }

        final int subtitleTextId = R.id.oa;
        final QualaNixFontTextView subtitleText =
                (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, subtitleTextId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(subtitleTextId));
        }

        // The MaterialCardView cast applies to rootView itself and runs last, after the four
        // children were found.
        return new RecommendationItemBinding(
                (MaterialCardView) rootView,
                actionButton,
                image,
                titleText,
                subtitleText);
    }
}
