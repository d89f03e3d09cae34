/*
 * Binds the summary_item layout, a LinearLayout root with header and footer containers, a divider
 * and four text views, so callers set text through typed fields. inflate builds the layout and
 * hands its root to bind. bind resolves the seven children in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned instance always has every field
 * set.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;

public final class SummaryItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The root is typed as LinearLayout; bind's cast enforces this, and getRoot exposes it as a
     * plain View for the ViewBinding interface.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    /**
     * This is kept as a plain View, so the divider element may be any view class without breaking
     * the binding.
     */
    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.widget.LinearLayout footerLayout;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView valueText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText;

    private SummaryItemBinding(@NonNull android.widget.LinearLayout rootLayout,
            @NonNull android.widget.LinearLayout headerLayout,
            @NonNull android.view.View dividerView,
            @NonNull android.widget.LinearLayout footerLayout,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView valueText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    @NonNull
    public android.widget.LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public android.view.View getRoot() {
        return getRootLayout();
    }

    /**
     * This is shorthand for inflating with no parent and no attachment; the caller places the
     * returned root.
     */
    @NonNull
    public static SummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SummaryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root; a non-null parent still shapes its
        // LayoutParams. Attaching is done by addView only when requested, which needs a non-null
        // parent or it throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryItemBinding bind(@NonNull android.view.View root) {
        // Each step overwrites id before its lookup, and the nested ifs mean a null result skips
        // every later lookup and drops to the throw with that id.
        int id = R.id.header_layout;
        android.widget.LinearLayout headerLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (headerLayout != null) {
            id = R.id.divider;
            // There is no cast here, matching the plain View field type, so any view found under
            // divider is accepted.
            android.view.View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (dividerView != null) {
                id = R.id.footer_layout;
                android.widget.LinearLayout footerLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (footerLayout != null) {
                    id = R.id.summary_title;
                    br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.summary_subtitle;
                        br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (subtitleText != null) {
                            id = R.id.summary_value;
                            br.com.qualanix.qualanix.core.component.QualaNixFontTextView valueText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (valueText != null) {
                                id = R.id.summary_footer;
                                br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (footerText != null) {
                                    // All seven children were found; root must be a LinearLayout
                                    // or this cast throws ClassCastException.
                                    return new SummaryItemBinding((android.widget.LinearLayout) root, headerLayout, dividerView, footerLayout, titleText, subtitleText, valueText, footerText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if summary_subtitle is missing, the lookups for summary_value and
        // summary_footer never run, and the message ends with id/summary_subtitle.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
