/*
 * Gathers two FrameLayouts, a LinearLayout and two text views under a ConstraintLayout root into
 * one object with final public fields. The inflate overloads build the tree from
 * AppResources.StringIds.constraint_two_frame and hand it to bind. bind checks five children in a
 * fixed order and builds the object only if none is missing. A missing child ends in a
 * NullPointerException that names its id, so every created instance has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTwoFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Private, reachable only from bind once every argument has been found.
     */
    private ConstraintTwoFrameBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout leftFrame,
            @NonNull FrameLayout rightFrame,
            @NonNull LinearLayout contentLayout,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText
    ) {
        this.rootLayout = rootView;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // Root view as exposed through the binding interface
    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, typed as View for the ViewBinding contract.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ConstraintTwoFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached: it is inflated without a parent and not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintTwoFrameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater returns the parent rather than the new view when it attaches. Inflating
        // with attachToParent false and calling addView separately lets bind run on the inflated
        // root itself.
        View root = inflater.inflate(AppResources.StringIds.constraint_two_frame, parent, false);
        if (attachToParent) {
            // This step requires a non-null parent; the new view is placed after the parent's
            // existing children.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTwoFrameBinding bind(@NonNull View rootView) {
        int viewId;
        // Lookups run left_frame, right_frame, content_layout, frame_title, frame_subtitle. If
        // both frames are missing, the error reports left_frame, because the chain stops at the
        // first null.
        viewId = AppResources.IdIds.left_frame;
        FrameLayout leftFrame = ((FrameLayout) ViewBindings.findChildViewById(rootView, viewId));
        if (leftFrame != null) {
            viewId = AppResources.IdIds.right_frame;
            FrameLayout rightFrame = ((FrameLayout) ViewBindings.findChildViewById(rootView, viewId));
            if (rightFrame != null) {
                viewId = AppResources.IdIds.content_layout;
                // The cast succeeds only if the view with content_layout is a LinearLayout or a
                // subclass. A view of another type throws ClassCastException, not the missing-view
                // error.
                LinearLayout contentLayout = ((LinearLayout) ViewBindings.findChildViewById(rootView, viewId));
                if (contentLayout != null) {
                    viewId = AppResources.IdIds.frame_title;
                    QualaNixFontTextView titleText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                    if (titleText != null) {
                        viewId = AppResources.IdIds.frame_subtitle;
                        QualaNixFontTextView subtitleText = ((QualaNixFontTextView) ViewBindings.findChildViewById(rootView, viewId));
                        if (subtitleText != null) {
                            // rootView must itself be a ConstraintLayout for this cast; the
                            // children found are passed in the constructor's parameter order.
                            return new ConstraintTwoFrameBinding((ConstraintLayout) rootView, leftFrame, rightFrame, contentLayout, titleText, 
                                    subtitleText);
                        }
                    }
                }
            }
        }
        // viewId holds the id of the first required child that was not found
        final String missingId = rootView.getResources().getResourceName(viewId);
        // The id is resolved to its resource name for the message, so the error text shows a
        // readable id name instead of an integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
