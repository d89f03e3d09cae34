/*
 * Binds the fragment_nupay layout from an already inflated root; there is no inflate method here.
 * bind passes twelve view ids to RequiredViews.find, and the private constructor assigns the
 * returned array by position, casting each entry to its field type. The order of ids in bind and
 * the indexes in the constructor must therefore stay in step. Adding, removing or reordering an id
 * means shifting every later index, or a cast will fail or a field will hold the wrong view.
 */
package br.com.qualanix.qualanix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.RequiredViews;
import br.com.qualanix.designsystem.alert.DesignSystemAlert;
import br.com.qualanix.designsystem.tag.DesignSystemTag;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar;

/**
 * Binds the fragment_nupay layout.
 */
public final class FragmentNupayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View appBarContainer;

    @NonNull
    public final QualaNixMainAppBar appBar;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final DesignSystemTag tag;

    @NonNull
    public final View availableViews;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final DesignSystemAlert topAlert;

    @NonNull
    public final DesignSystemAlert alertTop;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final View unavailableView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final Button actionButton;

    /**
     * views[i] is the view for the i-th id passed in bind. For example, views[3] comes from
     * R.id.nupay_tag and is cast to DesignSystemTag.
     */
    private FragmentNupayBinding(@NonNull LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        // appBarContainer, availableViews and unavailableView are typed View, so they take their
        // entries as they are, with no cast.
        this.appBarContainer = views[0];
        this.appBar = (QualaNixMainAppBar) views[1];
        this.captionText = (TextView) views[2];
        this.tag = (DesignSystemTag) views[3];
        this.availableViews = views[4];
        this.subtitleText = (TextView) views[5];
        this.topAlert = (DesignSystemAlert) views[6];
        this.alertTop = (DesignSystemAlert) views[7];
        this.footerLayout = (LinearLayout) views[8];
        this.unavailableView = views[9];
        this.descriptionText = (TextView) views[10];
        this.actionButton = (Button) views[11];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNupayBinding bind(@NonNull View rootView) {
        // Keep this id list aligned with the constructor indexes, because the array is read by
        // position only.
        View[] views = RequiredViews.find(rootView, R.id.nupay_app_bar_container, R.id.nupay_app_bar, R.id.nupay_caption_text,
                R.id.nupay_tag, R.id.nupay_available_views, R.id.nupay_subtitle_text,
                R.id.nupay_top_alert, R.id.nupay_alert_top, R.id.nupay_footer_layout,
                R.id.nupay_unavailable_view, R.id.nupay_description_text, R.id.nupay_action_button);
        // The root must be a LinearLayout for this cast to succeed.
        return new FragmentNupayBinding((LinearLayout) rootView, views);
    }
}
