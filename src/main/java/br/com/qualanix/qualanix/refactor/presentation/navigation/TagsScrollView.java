/*
 * A horizontally scrolling row of quick-filter chips, one inflated tagLayout per QuickFilterModel
 * showing its image and category. setTags rebuilds the row from scratch, and a tap on a chip opens
 * the tag's link through the deep link screen.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.deeplink.DeepLinkActivity;
import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.component.QualaNixImageView;
import br.com.qualanix.qualanix.refactor.domain.model.QuickFilterModel;

import java.util.List;

public class TagsScrollView extends HorizontalScrollView implements View.OnClickListener {

    private LayoutInflater inflater;
    private LinearLayout container;

    public TagsScrollView(@NonNull Context context) {
        this(context, null);
    }

    public TagsScrollView(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // RecyclerView layout params are set here because this view is created directly as a
        // RecyclerView row by the navigation adapter.
        setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.tagsHeight)));

        setOverScrollMode(View.OVER_SCROLL_NEVER);

        // With clipping off, chips scroll through the top, end and bottom padding instead of being
        // cut at it; the start side has no padding.
        setClipToPadding(false);
        int padding = getResources().getDimensionPixelSize(R.dimen.tagsPadding);
        setPadding(0, padding, padding, padding);
        setHorizontalScrollBarEnabled(false);

        container = new LinearLayout(context);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(container);

        inflater = LayoutInflater.from(context);
    }

    private void addTag(QuickFilterModel tag) {
        // Inflating against the container without attaching gives the chip the container's layout
        // params; it is added at the end of this method.
        View view = inflater.inflate(R.layout.tagLayout, container, false);
        // The model is stored on the view so the single shared click handler can tell which chip
        // was tapped.
        view.setTag(tag);

        QualaNixImageView image = view.findViewById(R.id.tagImage);
        image.loadUrlWithDefaults(tag.getImage());

        QualaNixFontTextView textView = view.findViewById(R.id.tagName);
        textView.setText(tag.getCategory());

        view.setOnClickListener(this);
        container.addView(view);
    }

    public void setTags(List<QuickFilterModel> tags) {
        // Old chips are removed first so rebinding a recycled row does not append duplicates; the
        // list must not be null.
        container.removeAllViews();
        for(QuickFilterModel tag : tags) {
            addTag(tag);
        }
    }

    @Override
    public void onClick(View view) {
        // The cast holds because addTag sets a QuickFilterModel on every view that uses this listener.
        QuickFilterModel tag = (QuickFilterModel) view.getTag();
        getContext().startActivity(DeepLinkActivity.createIntent(getContext(), tag.getLink(), null));
    }

}
