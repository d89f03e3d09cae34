/*
 * Holds typed references to an image and two text views that sit under a ConstraintLayout root, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree from
 * AppResources.StringIds.constraint_image_text and pass it to bind. bind looks up each child in a
 * fixed order and creates the object only when all three are present. If any lookup returns null,
 * bind throws instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Private, so instances come only from bind, after every child has been checked to be
     * non-null.
     */
    private ConstraintImageTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText
    ) {
        this.rootLayout = rootView;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Delegates to getRootLayout, so both accessors return the same ConstraintLayout instance.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the returned root has no parent and
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates with attachToParent false and attaches in a separate step. The parent is
        // still passed so the inflater can create layout parameters that match it.
        View root = inflater.inflate(AppResources.StringIds.constraint_image_text, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null; addView appends the root after
            // the parent's existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintImageTextBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each lookup, so on failure it names the child that stopped
        // the chain. The order image, image_title, image_subtitle decides which id is reported
        // when several are missing.
        int viewId;
        viewId = AppResources.IdIds.image;
        QualaNixImageView image = ((QualaNixImageView) ViewBindings.findChildViewById(rootView, viewId));
        if (image != null) {
            viewId = AppResources.IdIds.image_title;
            QualaNixFontTextView titleText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
            if (titleText != null) {
                viewId = AppResources.IdIds.image_subtitle;
                QualaNixFontTextView subtitleText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                if (subtitleText != null) {
                    // The cast requires rootView itself to be a ConstraintLayout; any other root
                    // type throws ClassCastException even when all three children exist.
                    return new ConstraintImageTextBinding((ConstraintLayout) rootView, image, titleText, subtitleText);
                }
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // getResourceName turns the integer id into its resource name for the message; for
        // example, a missing title reports the name of AppResources.IdIds.image_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
