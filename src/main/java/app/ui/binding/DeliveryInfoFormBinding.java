/*
 * Binds the form layout, rooted in a FrameLayout, to typed references for its submit button,
 * container, input field, loading view and message text, plus an embedded toolbar binding. Both
 * inflate overloads lead into bind, which resolves each required view in a fixed order and throws
 * NullPointerException naming the first missing ID. The toolbar section is not a single widget.
 * Its root view is found by ID and handed to ToolbarAppBarBinding.bind, so this binding owns a
 * nested binding object whose fields reach into the included layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.ToolbarAppBarBinding;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.LoadingView;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

public final class DeliveryInfoFormBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    public final QualaNixFontTextView messageText;
    /**
     * This nested binding for the included toolbar section is built during bind, so it exists
     * whenever this binding does.
     */
    @NonNull
    public final ToolbarAppBarBinding includedLayout;

    private DeliveryInfoFormBinding(@NonNull FrameLayout root,
                         @NonNull AppCompatButton submitButton,
                         @NonNull LinearLayout container,
                         @NonNull AppCompatEditText inputField,
                         @NonNull LoadingView loadingView,
                         @NonNull QualaNixFontTextView messageText,
                         @NonNull ToolbarAppBarBinding includedLayout) {
        this.root = root;
        this.submitButton = submitButton;
        this.container = container;
        this.inputField = inputField;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.includedLayout = includedLayout;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DeliveryInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout_
        // attributes on the form's root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryInfoFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the addView call below, so the returned value binds this
        // layout's root rather than the parent. Passing true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(AppResources.LayoutIds.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryInfoFormBinding bind(@NonNull View view) {
        int id = AppResources.IdIds.form_submit_button;
        AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.form_container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.form_input;
        AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, id);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.form_loading;
        LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, id);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The message text uses the shared label ID, which ImageTextBreedBinding also looks up.
        // Each search is scoped to the view passed in, so the same ID in another layout does not
        // interfere.
        id = AppResources.IdIds.label;
        QualaNixFontTextView messageText = (QualaNixFontTextView) ViewBindings.findChildViewById(view, id);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = AppResources.IdIds.form_toolbar;
        // This is kept as a plain View because its concrete type is left to the nested binding,
        // which receives it below.
        View includedView = ViewBindings.findChildViewById(view, id);
        if (includedView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Any exception thrown while binding the included toolbar escapes this method, and no
        // DeliveryInfoFormBinding is created.
        ToolbarAppBarBinding includedLayout = ToolbarAppBarBinding.bind(includedView);

        return new DeliveryInfoFormBinding((FrameLayout) view,
                submitButton,
                container,
                inputField,
                loadingView,
                messageText,
                includedLayout);
    }
}
