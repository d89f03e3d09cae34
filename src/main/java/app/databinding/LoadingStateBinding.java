/*
 * Binds the loading-state layout, rooted at a ConstraintLayout, to typed views for a title, image,
 * message, progress bar, status text, error image and a content Group. inflate creates the layout
 * from LayoutIds.loadingState and then calls bind. bind resolves the seven children in order and
 * throws naming the first one that is missing. Callers either inflate a fresh view through inflate
 * or pass an already inflated view to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import app.ids.IdRes;
import app.ids.LayoutIds;

public final class LoadingStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixImageView image;

    @NonNull
    public final QualaNixFontTextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final QualaNixFontTextView statusText;

    @NonNull
    public final QualaNixImageView errorImage;

    /**
     * A ConstraintLayout Group is a helper that drives the visibility of the views it references;
     * it is bound like any other child.
     */
    @NonNull
    public final Group contentGroup;

    private LoadingStateBinding(@NonNull ConstraintLayout root, @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixImageView image, @NonNull QualaNixFontTextView messageText,
            @NonNull ProgressBar progressBar, @NonNull QualaNixFontTextView statusText,
            @NonNull QualaNixImageView errorImage, @NonNull Group contentGroup) {
        this.root = root;
        this.titleText = titleText;
        this.image = image;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.errorImage = errorImage;
        this.contentGroup = contentGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can build layout params
        // from it without adding the view; attaching is done explicitly below. A null parent is
        // allowed here, but then no parent layout params are applied.
        View root = inflater.inflate(LayoutIds.loadingState, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. If the progress bar is missing, id is
        // IdRes.loadingStateProgressBar when the nested checks fall through, and that name goes
        // into the message.
        int id;
        id = IdRes.loadingStateTitleText;
        QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IdRes.loadingStateImage;
            QualaNixImageView image = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = IdRes.loadingStateMessageText;
                QualaNixFontTextView messageText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = IdRes.loadingStateProgressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = IdRes.statusText;
                        QualaNixFontTextView statusText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (statusText != null) {
                            id = IdRes.errorImage;
                            QualaNixImageView errorImage = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
                            if (errorImage != null) {
                                id = IdRes.contentGroup;
                                Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                if (contentGroup != null) {
                                    // The ConstraintLayout cast comes last, so a wrongly typed
                                    // root is detected only after every child lookup has
                                    // succeeded.
                                    return new LoadingStateBinding((ConstraintLayout) rootView, titleText, image, messageText, progressBar, statusText, errorImage, contentGroup);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
