/*
 * Binds a chat layout with a header, an included button-text layout, a footer, a chat view, a
 * bottom text and an action button, and holds them in final fields. bind resolves the views in
 * declaration order, delegating the included layout to ButtonTextLayoutBinding.bind, and throws on
 * the first view it cannot find. inflate adds the layout to a parent and binds that parent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.layout.LayoutIds;
import app.layout.Ids;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.chat.DesignSystemChat;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class ChatButtonBinding implements ViewBinding {

    @NonNull
    private final View rootView;
    @NonNull
    public final LinearLayoutCompat headerContainer;
    @NonNull
    public final DesignSystemTextView headerText;
    @NonNull
    public final ButtonTextLayoutBinding includedView;
    @NonNull
    public final LinearLayoutCompat footerContainer;
    @NonNull
    public final DesignSystemTextView footerText;
    @NonNull
    public final DesignSystemChat chat;
    @NonNull
    public final DesignSystemTextView bottomText;
    @NonNull
    public final DesignSystemButton actionButton;

    /**
     * The constructor's container and linearLayout parameters become headerContainer and
     * footerContainer; bind must pass them in this order, or the header and footer swap.
     */
    private ChatButtonBinding(@NonNull View rootView, @NonNull LinearLayoutCompat container,
            @NonNull DesignSystemTextView headerText, @NonNull ButtonTextLayoutBinding includedView,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull DesignSystemTextView footerText,
            @NonNull DesignSystemChat chat,
            @NonNull DesignSystemTextView bottomText,
            @NonNull DesignSystemButton actionButton) {
        this.rootView = rootView;
        this.headerContainer = container;
        this.headerText = headerText;
        this.includedView = includedView;
        this.footerContainer = linearLayout;
        this.footerText = footerText;
        this.chat = chat;
        this.bottomText = bottomText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatButtonBinding bind(@NonNull View rootView) {
        int id;
        // A break anywhere inside the block skips the return and falls through to the exception,
        // with id naming the view that failed. Only a full run of all eight lookups builds a
        // binding.
        missingId: {
            id = Ids.headerContainerId;
            LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Ids.headerTextId;
            DesignSystemTextView headerText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = Ids.includedViewId;
            // The included layout is fetched as a plain View and handed to
            // ButtonTextLayoutBinding.bind. If one of that layout's own children is missing, the
            // nested bind throws its own error before the footer, chat, bottom text and button are
            // looked up.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            ButtonTextLayoutBinding includedView = ButtonTextLayoutBinding.bind(included);

            id = Ids.footerContainerId;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = Ids.footerTextId;
            DesignSystemTextView footerText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = Ids.chatId;
            DesignSystemChat chat = (DesignSystemChat) ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = Ids.bottomTextId;
            DesignSystemTextView bottomText = (DesignSystemTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = Ids.actionButtonId;
            DesignSystemButton actionButton = (DesignSystemButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            return new ChatButtonBinding(rootView, container, headerText, includedView, linearLayout,
                    footerText, chat, bottomText,
                    actionButton);
        }
        // The message names the missing view by resource name, such as package:id/name, rather
        // than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is attached to parent and bind runs on parent, so getRoot returns the parent,
        // and views already in parent take part in the id search.
        inflater.inflate(LayoutIds.chatButtonLayout, parent);
        return bind(parent);
    }
}
