/*
 * Binds a card layout whose root is a CardView, exposing an image, two text views, an inner
 * ConstraintLayout, a Spinner and a badge image. Both inflate overloads inflate spinner_card and
 * route the root through bind. bind resolves the six children in declaration order and constructs
 * the binding only when all are found; the first missing id is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

/**
 * Binding for a card layout holding a spinner.
 */
public final class SpinnerCardBinding implements ViewBinding {
    /**
     * Typed as CardView, unlike the ConstraintLayout roots of the sibling bindings, so getRootView
     * returns a CardView and bind casts to that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final QualaNixImageView imageView;
    @NonNull
    public final QualaNixFontTextView titleText;
    @NonNull
    public final QualaNixFontTextView subtitleText;
    /**
     * Inner ConstraintLayout found by id below the card; it is a separate view from the root,
     * which is the CardView.
     */
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final ImageView badgeImage;

    private SpinnerCardBinding(
            @NonNull CardView rootView,
            @NonNull QualaNixImageView imageView,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull ConstraintLayout layout,
            @NonNull Spinner spinner,
            @NonNull ImageView badgeImage
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.layout = layout;
        this.spinner = spinner;
        this.badgeImage = badgeImage;
    }

    @NonNull
    public static SpinnerCardBinding bind(@NonNull View rootView) {
        int id = R.id.spinner_card_image;
        QualaNixImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.spinner_card_title;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.spinner_card_subtitle;
                QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.spinner_card_layout;
                    // The lookups that follow still search from rootView, not from this inner
                    // layout.
                    ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
                    if (layout != null) {
                        id = R.id.spinner_card_spinner;
                        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
                        if (spinner != null) {
                            id = R.id.spinner_card_badge;
                            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                            if (badgeImage != null) {
                                return new SpinnerCardBinding(
                                        (CardView) rootView,
                                        imageView,
                                        titleText,
                                        subtitleText,
                                        layout,
                                        spinner,
                                        badgeImage
                                );
                            }
                        }
                    }
                }
            }
        }
        // Example: image, title and subtitle found but no inner layout leaves id at
        // spinner_card_layout here, and neither the spinner nor the badge was looked up.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @NonNull
    public static SpinnerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached so bind gets the card itself; with attachToParent true, the card is
        // added to parent before bind checks its children.
        View view = inflater.inflate(R.layout.spinner_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the CardView as a plain View to satisfy ViewBinding.
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }
}
