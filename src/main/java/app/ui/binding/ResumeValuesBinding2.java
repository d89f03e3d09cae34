/*
 * Binds the resume_values layout: a FrameLayout root holding a button, a details container, an
 * image, four text views, a values view and an included toolbar section. bind looks up each child
 * in a fixed order. The toolbar_app_bar view is not stored directly; it is passed to
 * ToolbarAppBarBinding.bind, and the resulting nested binding is kept in contentBinding. An
 * instance exists only after every lookup succeeds, so all public fields are non-null, and the
 * first missing id raises a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;

public final class ResumeValuesBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    @NonNull
    public final android.widget.LinearLayout detailsLayout;

    /**
     * This comes from id image, which this layout expects to be an AppCompatImageView, while
     * FormScreenBinding casts the same id name to a different image view class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView valueText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText;

    /**
     * This holds the nested binding built from the view found under toolbar_app_bar, not that view
     * itself.
     */
    @NonNull
    public final app.databinding.ToolbarAppBarBinding contentBinding;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.ResumeValuesView valuesView;

    /**
     * The constructor is private, and only bind calls it, after every argument has been checked
     * for null.
     */
    private ResumeValuesBinding2(@NonNull android.widget.FrameLayout rootFrame,
            @NonNull androidx.appcompat.widget.AppCompatButton actionButton,
            @NonNull android.widget.LinearLayout detailsLayout,
            @NonNull androidx.appcompat.widget.AppCompatImageView iconImage,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView valueText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText,
            @NonNull app.databinding.ToolbarAppBarBinding contentBinding,
            @NonNull br.com.qualanix.qualanix.core.component.ResumeValuesView valuesView) {
        this.rootFrame = rootFrame;
        this.actionButton = actionButton;
        this.detailsLayout = detailsLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.contentBinding = contentBinding;
        this.valuesView = valuesView;
    }

    @NonNull
    public android.widget.FrameLayout getRootLayout() {
        return rootFrame;
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return getRootLayout();
    }

    /**
     * This builds the layout with no parent and leaves it detached; the caller must add the
     * returned root to a container.
     */
    @NonNull
    public static ResumeValuesBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResumeValuesBinding2 inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root, which bind needs; parent only
        // supplies LayoutParams here, and the explicit addView below does the attaching. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        android.view.View root = inflater.inflate(R.layout.resume_values, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResumeValuesBinding2 bind(@NonNull android.view.View root) {
        // id records the id being looked up at each step, so the single throw at the end reports
        // the first view that was not found.
        int id = R.id.action_button;
        androidx.appcompat.widget.AppCompatButton actionButton = (androidx.appcompat.widget.AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (actionButton != null) {
            id = R.id.details_layout;
            android.widget.LinearLayout detailsLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (detailsLayout != null) {
                id = R.id.image;
                androidx.appcompat.widget.AppCompatImageView iconImage = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (iconImage != null) {
                    id = R.id.resume_title;
                    br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.resume_subtitle;
                        br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (subtitleText != null) {
                            id = R.id.resume_value;
                            br.com.qualanix.qualanix.core.component.QualaNixFontTextView valueText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (valueText != null) {
                                id = R.id.resume_footer;
                                br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (footerText != null) {
                                    id = R.id.toolbar_app_bar;
                                    // This view is fetched as a plain View with no cast, since it
                                    // only goes to the nested binding's bind.
                                    android.view.View contentRoot = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (contentRoot != null) {
                                        // This runs before values_view is looked up, so the nested
                                        // bind is called even when values_view turns out to be
                                        // missing.
                                        app.databinding.ToolbarAppBarBinding contentBinding = app.databinding.ToolbarAppBarBinding.bind(contentRoot);
                                        id = R.id.values_view;
                                        br.com.qualanix.qualanix.core.component.ResumeValuesView valuesView = (br.com.qualanix.qualanix.core.component.ResumeValuesView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                        if (valuesView != null) {
                                            // The root cast requires a FrameLayout root element;
                                            // any other type throws ClassCastException.
                                            return new ResumeValuesBinding2((android.widget.FrameLayout) root, actionButton, detailsLayout, iconImage, titleText, subtitleText, valueText, footerText, contentBinding, valuesView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view present except values_view, id is R.id.values_view at this
        // point and the message ends with id/values_view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
