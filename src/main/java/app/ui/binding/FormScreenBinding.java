/*
 * Holds typed references to the thirteen child views of the form_screen layout, plus its
 * FrameLayout root, so callers reach each widget through a field instead of repeated lookups.
 * Control enters either through inflate, which builds the layout and then hands its root to bind,
 * or straight through bind with a view that is already built. bind resolves each child in a fixed
 * order and calls the private constructor only once all are found, so every instance has all
 * fields set. The first missing id ends the chain in a NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import br.com.qualanix.qualanix.R;

public final class FormScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The layout's root is kept private and exposed through getRootLayout and getRoot; bind's cast
     * of the passed view guarantees it is a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * This field and those below are final and set once from bind's lookups, so holders can read
     * them directly without null checks.
     */
    @NonNull
    public final br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar appBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.ErrorSimpleView errorView;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixImageView logoImage;

    /**
     * This one is found under id icon as a plain AppCompatImageView, unlike logoImage, which is
     * looked up under id image with its own image view class.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.LoadingView loadingView;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView messageText;

    @NonNull
    public final br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText;

    /**
     * The constructor is private, so an instance can only come from bind, directly or through
     * inflate, which has already checked every argument for null; here the references are only
     * stored.
     */
    private FormScreenBinding(@NonNull android.widget.FrameLayout rootFrame,
            @NonNull br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar appBar,
            @NonNull androidx.appcompat.widget.AppCompatButton actionButton,
            @NonNull android.widget.LinearLayout contentLayout,
            @NonNull androidx.core.widget.NestedScrollView scrollView,
            @NonNull br.com.qualanix.qualanix.core.component.ErrorSimpleView errorView,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixImageView logoImage,
            @NonNull androidx.appcompat.widget.AppCompatImageView iconImage,
            @NonNull androidx.appcompat.widget.AppCompatEditText inputText,
            @NonNull br.com.qualanix.qualanix.core.component.LoadingView loadingView,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView messageText,
            @NonNull br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText) {
        this.rootFrame = rootFrame;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.errorView = errorView;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.inputText = inputText;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    public android.widget.FrameLayout getRootLayout() {
        return rootFrame;
    }

    /**
     * The ViewBinding contract asks for a plain View, so this delegates to the typed getter and
     * both always return the same object.
     */
    @NonNull
    @Override
    public android.view.View getRoot() {
        return getRootLayout();
    }

    /**
     * This inflates with no parent, so no container-specific LayoutParams are generated for the
     * root and nothing is attached; the caller must place the returned root itself.
     */
    @NonNull
    public static FormScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, the
     * addView call throws NullPointerException.
     */
    @NonNull
    public static FormScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // is the view bind needs; a non-null parent still supplies matching LayoutParams, and
        // attaching happens separately below.
        android.view.View root = inflater.inflate(R.layout.form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull android.view.View root) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // nested ifs fall through to the throw with exactly that id; findChildViewById searches
        // the root's descendants but not the root itself.
        int id = R.id.app_bar;
        // The cast is not checked at compile time: a view with this id but another class makes
        // bind fail with ClassCastException rather than the NullPointerException below.
        br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar appBar = (br.com.qualanix.qualanix.ui.base.view.QualaNixMainAppBar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (appBar != null) {
            // The lookups run in this fixed order and stop at the first miss, so if both
            // form_button and form_title are absent, only form_button is reported.
            id = R.id.form_button;
            androidx.appcompat.widget.AppCompatButton actionButton = (androidx.appcompat.widget.AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (actionButton != null) {
                id = R.id.content_layout;
                android.widget.LinearLayout contentLayout = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (contentLayout != null) {
                    id = R.id.scroll_view;
                    androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (scrollView != null) {
                        id = R.id.error_view;
                        br.com.qualanix.qualanix.core.component.ErrorSimpleView errorView = (br.com.qualanix.qualanix.core.component.ErrorSimpleView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                        if (errorView != null) {
                            id = R.id.image;
                            br.com.qualanix.qualanix.core.component.QualaNixImageView logoImage = (br.com.qualanix.qualanix.core.component.QualaNixImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                            if (logoImage != null) {
                                id = R.id.icon;
                                androidx.appcompat.widget.AppCompatImageView iconImage = (androidx.appcompat.widget.AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                if (iconImage != null) {
                                    id = R.id.input;
                                    androidx.appcompat.widget.AppCompatEditText inputText = (androidx.appcompat.widget.AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                    if (inputText != null) {
                                        id = R.id.loading_view;
                                        br.com.qualanix.qualanix.core.component.LoadingView loadingView = (br.com.qualanix.qualanix.core.component.LoadingView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                        if (loadingView != null) {
                                            id = R.id.form_title;
                                            br.com.qualanix.qualanix.core.component.QualaNixFontTextView titleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                            if (titleText != null) {
                                                id = R.id.form_subtitle;
                                                br.com.qualanix.qualanix.core.component.QualaNixFontTextView subtitleText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                if (subtitleText != null) {
                                                    id = R.id.form_message;
                                                    br.com.qualanix.qualanix.core.component.QualaNixFontTextView messageText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                    if (messageText != null) {
                                                        id = R.id.form_footer;
                                                        br.com.qualanix.qualanix.core.component.QualaNixFontTextView footerText = (br.com.qualanix.qualanix.core.component.QualaNixFontTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                                                        if (footerText != null) {
                                                            // This is reached only when all thirteen lookups
                                                            // succeeded; the cast of root to FrameLayout throws
                                                            // ClassCastException if the layout's root element is
                                                            // another type.
                                                            return new FormScreenBinding((android.widget.FrameLayout) root, appBar, actionButton, contentLayout, scrollView, errorView, logoImage, iconImage, inputText, loadingView, titleText, subtitleText, messageText, footerText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached on the first null lookup, and getResourceName turns the int id into its
        // full resource name; for example, a missing form_footer yields a message ending in
        // id/form_footer.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
