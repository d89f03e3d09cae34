/*
 * One section header row with a title and an arrow. A tap on the row reports the holder's current
 * adapter position to the SectionClickListener, which the adapter uses to expand or collapse that
 * section.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.ImageTextFrame2Binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;

class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private QualaNixFontTextView titleView;
    private AppCompatImageView arrowView;
    private final SectionClickListener listener;
    private ImageTextFrame2Binding binding;

    SectionViewHolder(ImageTextFrame2Binding binding, SectionClickListener listener) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
        itemView.setOnClickListener(this);
        bindViews();
    }

    private void bindViews() {
        titleView = binding.labelText;
        arrowView = binding.iconImage;
    }

    void bind(String sectionName, boolean isExpanded) {
        titleView.setText(sectionName);
        // Rotation is reset first because a recycled holder may still carry an expanded section's
        // 180 degree arrow.
        arrowView.setRotation(0f);
        if (isExpanded) arrowView.setRotation(180f);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time because it shifts as option rows are inserted and
        // removed above it.
        if (listener != null)
            listener.onSectionClick(getAdapterPosition());
    }

    interface SectionClickListener {
        void onSectionClick(int position);
    }
}
