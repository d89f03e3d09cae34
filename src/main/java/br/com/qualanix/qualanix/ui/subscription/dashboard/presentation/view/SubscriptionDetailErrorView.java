/*
 * Builds a vertical error panel whose first two children are a fixed title and a details text,
 * both created in the constructor. Callers then append any number of message lines with addMessage
 * or addMessageResource and remove them again with clearMessages, which keeps the two fixed
 * children. Each appended line uses the spacing read once at construction as its top padding.
 */
package br.com.qualanix.qualanix.ui.subscription.dashboard.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

import resources.ColorIds;
import resources.DeepLinkStrings;

public class SubscriptionDetailErrorView extends LinearLayout {

    /**
     * Pixel size of the error spacing dimension, read once in the constructor. It is the top and
     * bottom padding of the details text and the top padding of every added message.
     */
    private final int verticalPadding;

    public SubscriptionDetailErrorView(Context context) {
        this(context, null);
    }

    public SubscriptionDetailErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        verticalPadding = getResources().getDimensionPixelSize(AppResources.DimenIds.subscription_error_spacing);
        setOrientation(LinearLayout.VERTICAL);

        QualaNixFontTextView titleText = new QualaNixFontTextView(context);
        titleText.setTextColor(ContextCompat.getColor(context, ColorIds.title_text));
        titleText.setText(DeepLinkStrings.error_title);

        addView(titleText);

        QualaNixFontTextView detailsText = new QualaNixFontTextView(context);
        detailsText.setTextColor(ContextCompat.getColor(context, ColorIds.body_text));
        detailsText.setText(AppResources.StyleIds.subscription_error_details);
        detailsText.setPadding(0, verticalPadding, 0, verticalPadding);

        addView(detailsText);
    }

    public void addMessageResource(int resourceId) {
        addMessage(getResources().getString(resourceId));
    }

    public void addMessage(String message) {
        QualaNixFontTextView messageText = new QualaNixFontTextView(getContext());
        messageText.setTextColor(ContextCompat.getColor(getContext(), ColorIds.body_text));
        messageText.setText(message);
        messageText.setPadding(0, verticalPadding, 0, 0);

        addView(messageText);
    }

    public void clearMessages() {
        // The first two children are the fixed title and details texts
        for (int i = getChildCount() - 1; i >= 2; i--) {
            // Children are removed from the last index downward so the indices still to be visited
            // do not shift. With two or fewer children the loop does nothing.
            removeViewAt(i);
        }
    }
}
