/*
 * Binds the frame layout that holds an icon and five text views. The root FrameLayout is exposed
 * twice, as the root and as frameContainer. inflate and inflateInto inflate the layout and hand it
 * to bind, which also works on a view inflated elsewhere. bind finds the icon first, casts the
 * root, then finds the text views in order. It returns a binding only when every lookup succeeds
 * and throws otherwise.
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

public final class FrameImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Same object as rootFrame; bind takes it from the root rather than finding it by id.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    @NonNull
    public final QualaNixFontTextView captionText;

    @NonNull
    public final QualaNixFontTextView actionText;

    @NonNull
    public final QualaNixFontTextView badgeText;

    /**
     * Private, so instances are built only by bind after each lookup has passed.
     */
    private FrameImageBinding(
            @NonNull FrameLayout rootFrame,
            @NonNull AppCompatImageView iconImage,
            @NonNull FrameLayout frameContainer,
            @NonNull QualaNixFontTextView titleText,
            @NonNull QualaNixFontTextView subtitleText,
            @NonNull QualaNixFontTextView captionText,
            @NonNull QualaNixFontTextView actionText,
            @NonNull QualaNixFontTextView badgeText
    ) {
        this.rootFrame = rootFrame;
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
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
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    @NonNull
    public static FrameImageBinding inflateInto(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            boolean attachToParent
    ) {
        // With attachToRoot false, inflate returns the frame itself, which is what bind casts;
        // attaching is a separate step.
        View root = inflater.inflate(AppResources.LayoutIds.frameImage, container, false);
        // addView is called on the container here, so the container must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageBinding bind(@NonNull View root) {
        // id holds the last looked-up id so a missing view can be named in the exception
        int id;
        // Child lookups search below root, not root itself, so bind casts the root directly for
        // frameContainer instead of looking it up.
        missingId: {
            id = AppResources.IdIds.frameImageIcon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root frame is also exposed as the container
            FrameLayout frameContainer = (FrameLayout) root;

            // By this point the root has been cast. A non-FrameLayout root that has the icon fails
            // with ClassCastException before any text lookup, while a missing icon is reported
            // first as a missing view.
            id = AppResources.IdIds.frameImageTitle;
            QualaNixFontTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.frameImageSubtitle;
            QualaNixFontTextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = AppResources.IdIds.frameImageCaption;
            QualaNixFontTextView captionText = ViewBindings.findChildViewById(root, id);
            if (captionText == null) {
                break missingId;
            }

            id = AppResources.IdIds.frameImageAction;
            QualaNixFontTextView actionText = ViewBindings.findChildViewById(root, id);
            if (actionText == null) {
                break missingId;
            }

            id = AppResources.IdIds.frameImageBadge;
            QualaNixFontTextView badgeText = ViewBindings.findChildViewById(root, id);
            if (badgeText == null) {
                break missingId;
            }

            return new FrameImageBinding((FrameLayout) root, iconImage, frameContainer, titleText,
                    subtitleText, captionText, actionText, badgeText);
        }
        // id is the last lookup attempted, so with both title and badge absent the message names
        // title.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
