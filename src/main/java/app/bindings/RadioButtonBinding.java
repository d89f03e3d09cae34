/*
 * Binds a radio-button option row that is inflated straight into a caller's container: an icon, a
 * frame, the radio button, a title, a subtitle and a thumbnail. inflate attaches the views to the
 * parent, and bind looks up all six beneath it in that fixed order, with the thumbnail as the
 * deepest nested lookup. A binding is made, with the parent as its root, only when every lookup
 * succeeds. Otherwise an exception names the first absent id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import br.com.qualanix.designsystem.radio_button.DesignSystemRadioButton;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;
import br.com.qualanix.designsystem.thumbnail.DesignSystemThumbnail;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * A FrameLayout found by ViewIds.frame. bind searches the whole root, so the other five views
     * do not need to sit inside it.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final DesignSystemRadioButton radioButton;

    @NonNull
    public final DesignSystemTextView subtitle;

    @NonNull
    public final DesignSystemThumbnail thumbnail;

    @NonNull
    public final DesignSystemTextView title;

    /**
     * The constructor takes the views in lookup order, which puts title in a different position
     * than in the field order. Title and subtitle share one type, so swapping them would compile
     * silently.
     */
    private RadioButtonBinding(@NonNull final View rootView,
                               @NonNull final AppCompatImageView icon,
                               @NonNull final FrameLayout frame,
                               @NonNull final DesignSystemRadioButton radioButton,
                               @NonNull final DesignSystemTextView title,
                               @NonNull final DesignSystemTextView subtitle,
                               @NonNull final DesignSystemThumbnail thumbnail) {
        this.rootView = rootView;
        this.icon = icon;
        this.frame = frame;
        this.radioButton = radioButton;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull final View rootView) {
        // id always holds the view looked up last, so a missing one can be reported.
        int id;
        // Six nested checks, each moving id on to the next view. Example: if the icon, frame,
        // radio button and title are found but there is no subtitle, id is left at
        // ViewIds.optionSubtitle and the thumbnail is not searched.
        missingId:
        {
            id = ViewIds.icon;
            final AppCompatImageView icon = ViewBindings .findChildViewById(rootView, id);
            if (icon != null) {
                id = ViewIds.frame;
                final FrameLayout frame = ViewBindings .findChildViewById(rootView, id);
                if (frame != null) {
                    id = ViewIds.radioButton;
                    final DesignSystemRadioButton radioButton = ViewBindings .findChildViewById(rootView, id);
                    if (radioButton != null) {
                        id = ViewIds.optionTitle;
                        final DesignSystemTextView title = ViewBindings .findChildViewById(rootView, id);
                        if (title != null) {
                            id = ViewIds.optionSubtitle;
                            final DesignSystemTextView subtitle = ViewBindings .findChildViewById(rootView, id);
                            if (subtitle != null) {
                                id = ViewIds.optionThumbnail;
                                final DesignSystemThumbnail thumbnail = ViewBindings .findChildViewById(rootView, id);
                                if (thumbnail != null) {
                                    return new RadioButtonBinding(rootView,
                                            icon, frame, radioButton, title, subtitle, thumbnail);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the views directly to parent, so the lookups in bind search all of parent's
        // children, including any it held before this call.
        inflater.inflate(LayoutIds.radioButton, parent);
        return bind(parent);
    }
}
