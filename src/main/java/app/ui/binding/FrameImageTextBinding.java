/*
 * Binds a FrameLayout root to a divider view, an image and a single text view. The inflate
 * overloads create the tree from AppResources.StringIds.frame_image_text and pass it to bind. bind
 * checks divider, image and text in that order and constructs the object only if all three are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameImageTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Kept as a plain View, so any view type with the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView text;

    /**
     * Private, so fields are set only from views that bind has already confirmed.
     */
    private FrameImageTextBinding(
            @NonNull FrameLayout rootView,
            @NonNull View divider,
            @NonNull QualaNixImageView image,
            @NonNull QualaNixFontTextView text
    ) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.image = image;
        this.text = text;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Same instance as getRootLayout, exposed as View for ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static FrameImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back without a parent; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameImageTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached so the return value is the new FrameLayout; the parent, if any, only
        // guides layout parameters here.
        View root = inflater.inflate(AppResources.StringIds.frame_image_text, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent; the view is appended as its last
            // child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageTextBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = AppResources.IdIds.divider;
        // There is no cast here, so this lookup can fail only because the id is absent, never
        // because of the view's type.
        View divider = ViewBindings.findChildViewById(rootView, viewId);
        if (divider != null) {
            // Uses the same id constant as ConstraintImageTextBinding and ImageFrameLayoutBinding.
            // Which view matches depends on the layout that was inflated.
            viewId = AppResources.IdIds.image;
            QualaNixImageView image = ((QualaNixImageView) ViewBindings.findChildViewById(rootView, viewId));
            if (image != null) {
                viewId = AppResources.IdIds.text;
                QualaNixFontTextView text = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                if (text != null) {
                    // rootView must be a FrameLayout, or the cast throws ClassCastException.
                    return new FrameImageTextBinding((FrameLayout) rootView, divider, image, text);
                }
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // The id in the message is the one that stopped the chain, resolved to its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
