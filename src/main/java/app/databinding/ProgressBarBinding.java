/*
 * Binds two linear layouts, a progress bar, and title and subtitle texts found under a given root
 * view. bind looks up the five children in order and returns the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent id. The root is kept
 * as a plain View with no cast, so any view type can serve as root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.ids.ViewIds;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView titleText;

    /**
     * Both layouts are LinearLayout and both texts are QualaNixFontTextView, so swapping either
     * pair at the call compiles silently.
     */
    private ProgressBarBinding(@NonNull View rootView, @NonNull LinearLayout firstLayout,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout secondLayout,
            @NonNull QualaNixFontTextView titleText, @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.progressBar = progressBar;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        // Lookup order is firstLayout, progressBar, secondLayout, titleText, subtitleText; id is
        // updated before each step so it names whichever of these is missing first.
        int id = ViewIds.progressBarFirstLayout;

        LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (firstLayout != null) {
            id = ViewIds.progressBarProgressBar;

            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = ViewIds.progressBarSecondLayout;

                LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (secondLayout != null) {
                    id = ViewIds.progressBarTitleText;

                    QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = ViewIds.progressBarSubtitleText;

                        QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // rootView is stored as given, with no cast, so a wrong root type
                            // shows up only through missing children, never through a
                            // ClassCastException.
                            return new ProgressBarBinding(rootView, firstLayout, progressBar, secondLayout, titleText, subtitleText);
                        }
                    }
                }
            }
        }

        // getResourceName converts the id of the absent view into its package:type/entry name,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
