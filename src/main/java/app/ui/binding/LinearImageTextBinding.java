/*
 * Binds a LinearLayout root to a divider, an image and title and subtitle text views. The inflate
 * overloads create the tree from AppResources.StringIds.linear_image_text and pass it to bind.
 * bind looks up the four children in order using the linear_ ids and constructs the object only
 * when all are found. The first missing child ends the chain with a NullPointerException that
 * names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Stored as a plain View with no cast, so its type is not checked.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Private, so the public fields are set only from views that bind has confirmed exist.
     */
    private LinearImageTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull View divider,
            @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText
    ) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout, typed as View for ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static LinearImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToParent false so the returned view is the new LinearLayout itself
        // and bind searches its children.
        View root = inflater.inflate(AppResources.StringIds.linear_image_text, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires parent to be non-null; the
            // root is added after existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearImageTextBinding bind(@NonNull View rootView) {
        int viewId;
        // The lookups use linear_divider, linear_image, linear_title and linear_subtitle, not the
        // unprefixed ids that FrameImageTextBinding and ConstraintImageTextBinding use.
        viewId = AppResources.IdIds.linear_divider;
        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider != null) {
            viewId = AppResources.IdIds.linear_image;
            QualaNixImageView image = ((QualaNixImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (image != null) {
                viewId = AppResources.IdIds.linear_title;
                // Only the title and subtitle are cast to QualaNixFontTextView; a wrong type
                // throws ClassCastException, not the missing-view error.
                QualaNixFontTextView titleText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                if (titleText != null) {
                    viewId = AppResources.IdIds.linear_subtitle;
                    QualaNixFontTextView subtitleText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                    if (subtitleText != null) {
                        // The LinearLayout cast means a root of any other type fails even when all
                        // four children are present.
                        return new LinearImageTextBinding((LinearLayout) rootView, divider, image, titleText, subtitleText);
                    }
                }
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // The resolved resource name identifies which of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
