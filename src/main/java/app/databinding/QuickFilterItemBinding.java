/*
 * Gives typed access to a quick-filter chip's views. inflate builds the quick_filter_item layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up the avatar and label
 * beneath it and fails on the first one missing. quickFilterRoot is the same object as the root,
 * so a listener set on either lands on one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.avatar.DesignSystemAvatar;
import br.com.qualanix.qualanix.R;

/**
 * Binds one quick-filter chip (layout quick_filter_item): its clickable root, image and label.
 */
public final class QuickFilterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout quickFilterRoot;
    @NonNull
    public final DesignSystemAvatar quickFilterImage;
    @NonNull
    public final TextView quickFilterLabel;

    private QuickFilterItemBinding(@NonNull LinearLayout rootView, @NonNull DesignSystemAvatar quickFilterImage,
            @NonNull TextView quickFilterLabel) {
        this.rootView = rootView;
        this.quickFilterRoot = rootView;
        this.quickFilterImage = quickFilterImage;
        this.quickFilterLabel = quickFilterLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout params and the
        // addView below does the attaching. parent may be null only when attachToParent is false,
        // since addView is called on it otherwise.
        View root = inflater.inflate(R.layout.quick_filter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickFilterItemBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out while id still holds the id not
        // found, so the single throw below reports that one. For example, if the image is found
        // but the label is not, the message names the label's id.
        missingId: {
            id = R.id.quickFilterImage;
            DesignSystemAvatar quickFilterImage = ViewBindings.findChildViewById(rootView, id);
            if (quickFilterImage == null) break missingId;
            id = R.id.quickFilterLabel;
            TextView quickFilterLabel = ViewBindings.findChildViewById(rootView, id);
            if (quickFilterLabel == null) break missingId;
            // The cast requires the view passed to bind to be a LinearLayout; any other root fails
            // with ClassCastException.
            return new QuickFilterItemBinding((LinearLayout) rootView, quickFilterImage, quickFilterLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
