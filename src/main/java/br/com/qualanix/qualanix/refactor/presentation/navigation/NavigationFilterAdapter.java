/*
 * Shows filter sections as one flat RecyclerView list in which at most one section is expanded,
 * with its options inserted as rows right after it. expandedPosition holds the expanded section's
 * adapter position and expandedEnd the position of its last option; both are -1 when nothing is
 * open. getItemCount, getItemViewType and onBindViewHolder map positions through these two fields,
 * and onSectionClick keeps them in step with its insert and remove notifications. setFilters must
 * run before the list is attached, since every count reads filters.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.CheckBoxBinding;
import app.ui.binding.ImageTextFrame2Binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.FilterOptionModel;

import java.util.List;

class NavigationFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionViewHolder.SectionClickListener {

    private int expandedPosition;
    private int expandedEnd;

    private SectionToggleListener sectionToggleListener;
    private OptionViewHolder.OptionCheckListener optionCheckListener;
    private LayoutInflater inflater;

    private static final int VIEW_TYPE_SECTION = 1, VIEW_TYPE_OPTION = 2;

    private List<FilterModel> filters;

    NavigationFilterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        expandedPosition = -1;
        expandedEnd = -1;
    }

    @Override
    public void onSectionClick(int position) {
        // Clicking the open section only collapses it; clicking any other section collapses the
        // open one and expands the clicked one.
        boolean expand = expandedPosition == -1 || expandedPosition != position;
        if (expandedPosition > -1) {
            // Sections below the collapsed one move up by its option count
            if (position > expandedPosition)
                position -= filters.get(expandedPosition).getOptions().size();

            // Example: section 1 is open with 4 options and section 2 is clicked at position 6.
            // The position becomes 2, and rows 2 to 5 are removed (count 5 - 1 = 4).
            notifyItemRangeRemoved(expandedPosition + 1, expandedEnd - expandedPosition);
            int previous = expandedPosition;
            expandedPosition = -1;
            expandedEnd = -1;

            // Rebinds the collapsed section so its arrow turns back.
            notifyItemChanged(previous);
        }
        if (expand) {
            expandedPosition = position;
            // A section with no options leaves expandedEnd equal to expandedPosition, so no option
            // rows appear and zero rows are inserted.
            expandedEnd = expandedPosition + filters.get(expandedPosition).getOptions().size();
            notifyItemChanged(expandedPosition);
            notifyItemRangeInserted(expandedPosition + 1, filters.get(expandedPosition).getOptions().size());
            if (sectionToggleListener != null)
                sectionToggleListener.onSectionToggled(expandedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return filters.size() + (expandedPosition > -1 ? filters.get(expandedPosition).getOptions().size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 sections and section 1 open with 4 options, positions 2 to 5 are
        // options, and 0, 1 and 6 are sections.
        if (expandedPosition > -1 && position > expandedPosition && position <= expandedEnd)
            return VIEW_TYPE_OPTION;
        else
            return VIEW_TYPE_SECTION;
    }

    void collapseAll() {
        expandedPosition = -1;
        expandedEnd = -1;
        // A full refresh is used because the whole row structure can change at once.
        notifyDataSetChanged();
    }

    NavigationFilterAdapter setFilters(List<FilterModel> filters) {
        this.filters = filters;
        return this;
    }

    NavigationFilterAdapter setListeners(SectionToggleListener sectionToggleListener, OptionViewHolder.OptionCheckListener optionCheckListener) {
        this.sectionToggleListener = sectionToggleListener;
        this.optionCheckListener = optionCheckListener;
        return this;
    }

    void notifyOptionChanged(int sectionIndex, int optionIndex) {
        // Rows of a closed section are not on screen and are bound from the model when it opens,
        // so only the open section needs a refresh. Option j sits at expandedPosition + j + 1.
        if (expandedPosition == sectionIndex)
            notifyItemChanged(expandedPosition + optionIndex + 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SectionViewHolder) {
            // Sections after the open block sit option-count rows further down, so position 6 in
            // the example above maps to filters index 2.
            FilterModel filterModel = expandedPosition == -1 || position <= expandedPosition ? filters.get(position) : filters.get(position - filters.get(expandedPosition).getOptions().size());
            ((SectionViewHolder) holder).bind(filterModel.getName(), position == expandedPosition);
        } else {
            FilterOptionModel optionModel = filters.get(expandedPosition).getOptions().get(position - expandedPosition - 1);
            ((OptionViewHolder) holder).bind(optionModel, expandedPosition, position - expandedPosition - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Option holders capture optionCheckListener when they are created, so setListeners has to
        // come before the first layout.
        return viewType == VIEW_TYPE_SECTION
            ? new SectionViewHolder(ImageTextFrame2Binding.inflate(inflater, parent, false), this)
            : new OptionViewHolder(CheckBoxBinding.inflate(inflater, parent, false), optionCheckListener);
    }

    interface SectionToggleListener {

        void onSectionToggled(int position);
    }
}
