/*
 * Binds the main app bar layout whose root is a FrameLayout, exposing the app bar view, an icon
 * and five text views as final fields. inflate and inflateInto inflate the layout and pass the
 * root to bind, which also accepts a view inflated elsewhere. bind looks up the seven children in
 * a fixed order and builds the binding only when all are found. Otherwise it throws with the first
 * absent id, or throws ClassCastException on a wrong view type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

public final class MainAppBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView captionText;

    @NonNull
    public final AppCompatImageView leadingIcon;

    @NonNull
    public final QualaNixFontTextView actionText;

    @NonNull
    public final QualaNixFontTextView badgeText;

    /**
     * Private, so each instance comes from bind with all seven children already checked non-null.
     */
    private MainAppBarBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull QualaNixMainAppBar appBar,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView captionText,
            @NonNull AppCompatImageView leadingIcon,
            @NonNull QualaNixFontTextView actionText,
            @NonNull QualaNixFontTextView badgeText
    ) {
        this.rootFrame = rootFrame;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.leadingIcon = leadingIcon;
        this.actionText = actionText;
        this.badgeText = badgeText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootFrame();
    }

    @NonNull
    public FrameLayout getRootFrame() {
        return rootFrame;
    }

    @NonNull
    public static MainAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls inflateInto with no container and no attaching, so the returned root is not in any
        // parent until the caller adds it.
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static MainAppBarBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the FrameLayout itself for bind, leaving
        // attaching to the step below.
        View root = inflater.inflate(AppResources.LayoutIds.mainAppBar, container, false);
        // A null container with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAppBarBinding bind(@NonNull View root) {
        // id holds the last looked-up id so a missing view can be named in the exception
        int id;
        missingId: {
            id = AppResources.IdIds.mainAppBarView;
            // A child with this id that is not a QualaNixMainAppBar throws ClassCastException
            // rather than the missing-view error.
            QualaNixMainAppBar appBar = ViewBindings.findChildViewById(root, id);
            if (appBar == null) {
                break missingId;
            }

            id = AppResources.IdIds.mainAppBarTitle;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.mainAppBarSubtitle;
            QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.mainAppBarCaption;
            QualaNixFontTextView captionText = ViewBindings.findChildViewById(root, id);
            if (captionText == null) {
                break missingId;
            }

            // The icon is checked fifth, between caption and action; with caption and icon both
            // absent, the error names caption.
            id = AppResources.IdIds.mainAppBarIcon;
            AppCompatImageView leadingIcon = ViewBindings.findChildViewById(root, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = AppResources.IdIds.mainAppBarAction;
            QualaNixFontTextView actionText = ViewBindings.findChildViewById(root, id);
            if (actionText == null) {
                break missingId;
            }

            id = AppResources.IdIds.mainAppBarBadge;
            QualaNixFontTextView badgeText = ViewBindings.findChildViewById(root, id);
            if (badgeText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout after every lookup, so a wrong root type surfaces
            // only once all seven children exist.
            return new MainAppBarBinding((FrameLayout) root, appBar, titleText, subtitleText,
                    captionText, leadingIcon, actionText, badgeText);
        }
        // Only reached by a break, so id is the lookup that returned null; getResourceName turns
        // it into the package:type/entry form for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
