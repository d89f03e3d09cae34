/*
 * Binds a ConstraintLayout-rooted layout holding an image, a ProgressBar, a fragment container, a
 * title, a subtitle and a divider. bind looks up the six children in that fixed order and casts
 * each to its class. It constructs the binding only once all of them are found. A null lookup
 * stops the chain, and the resource name of the id being searched goes into a thrown
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

import res.ResourceIds;

public final class ProgressFragmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final QualaNixImageView imageView;

    /**
     * A platform android.widget.ProgressBar; the binding keeps the reference and sets no progress
     * values itself.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    /**
     * Plain View with no cast, so only its presence under the divider id matters, not its class.
     */
    @NonNull
    public final View divider;

    private ProgressFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull QualaNixImageView imageView,
            @NonNull ProgressBar progressBar,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.fragmentContainer = fragmentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @NonNull
    public static ProgressFragmentBinding bind(@NonNull View view) {
        // Starts with the hostImage id and later uses divider, both also read by
        // FragmentHostBinding, so this layout must define those shared ids as well as its
        // progress-specific ones.
        int id = ResourceIds.hostImage;
        QualaNixImageView imageView = (QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ResourceIds.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = ResourceIds.progressFragmentContainer;
                FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (fragmentContainer != null) {
                    id = ResourceIds.progressTitleText;
                    QualaNixFontTextView titleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = ResourceIds.progressSubtitleText;
                        QualaNixFontTextView subtitleText = (QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null) {
                            // The divider is searched last, so a layout missing both the subtitle
                            // and the divider reports only progressSubtitleText.
                            id = ResourceIds.divider;
                            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (divider != null) {
                                return new ProgressFragmentBinding(
                                        (ConstraintLayout) view,
                                        imageView,
                                        progressBar,
                                        fragmentContainer,
                                        titleText,
                                        subtitleText,
                                        divider);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a check fails, with id holding the failed lookup; for example
        // ResourceIds.progressBar when the image was found but the bar was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
