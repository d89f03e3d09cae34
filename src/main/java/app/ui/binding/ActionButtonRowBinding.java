/*
 * Holds typed references to the four required child views of the action button row layout, plus
 * its LinearLayout root. Callers either inflate the layout through one of the two inflate methods
 * or call bind on a view tree they already have. Both paths end in bind, which resolves every
 * field once. Fields are final and set only in the private constructor, so a returned instance
 * never holds a null view, and a layout missing any required ID fails inside bind instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;

public final class ActionButtonRowBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRootView with its exact LinearLayout type, while getRoot
     * returns the same object as a plain View for the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final QualaNixFontTextView titleText;

    @NonNull
    public final QualaNixImageView icon;

    @NonNull
    public final QualaNixFontTextView subtitleText;

    private ActionButtonRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton actionButton,
            @NonNull QualaNixFontTextView titleText, @NonNull QualaNixImageView icon,
            @NonNull QualaNixFontTextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActionButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params generated from a parent and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionButtonRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent only supplies
        // layout params, and attaching happens below, so root stays the inflated layout rather
        // than the parent. If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(br.com.qualanix.qualanix.AppResources.LayoutIds.actionButtonRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionButtonRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, and a null result breaks out of this
        // labeled block, so id always names the first missing view when the code after the block
        // runs. For example, if the title view is absent, the icon and subtitle are never looked
        // up and the message names actionButtonRowTitleText.
        missingId: {
            id = br.com.qualanix.qualanix.AppResources.IdIds.actionButtonRowButton;
            // The search covers only views below rootView. The cast throws ClassCastException if a
            // view with this ID exists but has another type.
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.actionButtonRowTitleText;
            QualaNixFontTextView titleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.actionButtonRowIcon;
            QualaNixImageView icon = (QualaNixImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = br.com.qualanix.qualanix.AppResources.IdIds.actionButtonRowSubtitleText;
            QualaNixFontTextView subtitleText = (QualaNixFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout throws
            // ClassCastException here, only after all four children were found.
            return new ActionButtonRowBinding((LinearLayout) rootView, actionButton, titleText, icon, subtitleText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
