/*
 * Lets the user edit filters and a sort choice held in a FilterWrapperModel read from the fragment
 * arguments. Check boxes in the NavigationFilterAdapter list, the sort spinner and a tag row that
 * mirrors the selected options all write into those models in place. Check changes travel from
 * OptionViewHolder through onOptionChecked to the tag view, and tag removals come back through
 * onTagRemoved to refresh the matching row. Section toggles scroll the list. Apply goes back and
 * posts the wrapper as a fragment result; clear deselects everything.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import app.ui.binding.FilterTagsBinding;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.navigator.filter.FilterModel;
import br.com.qualanix.qualanix.core.navigator.filter.FilterOptionModel;
import br.com.qualanix.qualanix.core.navigator.filter.SortModel;
import br.com.qualanix.qualanix.refactor.data.model.navigation.FilterWrapperModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.List;

public class NavigationFilterFragment extends Fragment
    implements
    NavigationFilterTagsView.RemoveListener,
    NavigationFilterAdapter.SectionToggleListener,
    OptionViewHolder.OptionCheckListener {

    /**
     * Argument key for the serialized FilterWrapperModel passed to newInstance.
     */
    private static final String FILTERS_KEY = "filters_key";

    /**
     * The request key the parent fragment manager delivers the result under; FILTERS_RESULT_KEY
     * names the wrapper inside that result Bundle.
     */
    public static String RESULT_KEY = "NAVIGATION_FRAGMENT_RESULT_KEY";

    public static String FILTERS_RESULT_KEY = "NAVIGATION_FRAGMENT_FILTERS_RESULT_KEY";

    private List<FilterModel> filters;
    private List<SortModel> sorts;
    private FilterTagsBinding binding;
    private Toolbar toolbar;
    private AppCompatSpinner sortSpinner;
    private NavigationFilterTagsView filterTagsView;
    private RecyclerView recyclerView;
    private NavigationFilterAdapter adapter;
    private LinearLayoutManager layoutManager;
    private FilterWrapperModel filterWrapper;

    private void bindViews() {
        toolbar = binding.toolbar;
        sortSpinner = binding.spinner;
        filterTagsView = binding.filterTagsView;
        recyclerView = binding.recyclerView;
    }

    private void onBackClick(View v) {
        navigateBack();
    }

    private void onSortClick(View v) {
        openSortDropdown();
    }

    private void onClearClick(View v) {
        clearFilters();
    }

    private void onApplyClick(View v) {
        applyFilters();
    }

    public static Fragment newInstance(FilterWrapperModel filterWrapper) {
        final Bundle args = new Bundle();
        // The wrapper travels serialized in the arguments, so FilterWrapperModel must be
        // Serializable for readArguments to recover it.
        args.putSerializable(FILTERS_KEY, filterWrapper);
        final Fragment fragment = new NavigationFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void navigateBack() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void readArguments() {
        // requireArguments throws if the fragment was created without arguments, so the fragment
        // must be built through newInstance.
        filterWrapper = (FilterWrapperModel) requireArguments().getSerializable(FILTERS_KEY);
        filters = filterWrapper.getFilters();
        sorts = filterWrapper.getSort();
    }

    private void setupRecyclerView() {
        // The fragment serves as both the section toggle listener and the option check listener,
        // and both are set before setAdapter.
        adapter = new NavigationFilterAdapter(getContext()).setListeners(this, this).setFilters(filters);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        binding.titleText.setOnClickListener(this::onSortClick);
        binding.secondaryButton.setOnClickListener(this::onClearClick);
        binding.primaryButton.setOnClickListener(this::onApplyClick);
    }

    private void setupSortSpinner() {
        final ArrayAdapter<SortModel> sortAdapter = new ArrayAdapter<>(getContext(), R.layout.item_navigation_spinner, android.R.id.text1, sorts);
        sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(sortAdapter);
        // The spinner starts on the first sort flagged selected; if none is flagged, it keeps its
        // default first item.
        for (int i = 0; i < sorts.size(); i++)
            if (sorts.get(i).isSelected()) {
                sortSpinner.setSelection(i);
                break;
            }

        sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Leaves exactly one sort flagged, the chosen position, by writing into the
                // SortModel objects themselves.
                for (int i = 0; i < sorts.size(); i++)
                    sorts.get(i).setSelected(position == i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setupFilterTags() {
        filterTagsView.setRemoveListener(this);
        List<FilterOptionModel> options;
        // Adds a tag for every option already selected on arrival, with its section and option
        // indices so a removal can point back to the right row.
        for (int i = 0; i < filters.size(); i++) {
            options = filters.get(i).getOptions();
            for (int j = 0; j < options.size(); j++)
                if (options.get(j).isSelected())
                    filterTagsView.addTag(options.get(j), i, j);
        }
    }

    @Override
    public void onTagRemoved(FilterOptionModel option, int sectionIndex, int optionIndex) {
        // Rebinds that option's row if its section is open, so the check box reads the option's
        // current state.
        adapter.notifyOptionChanged(sectionIndex, optionIndex);
    }

    public void sendResult() {
        final Bundle result = new Bundle();
        result.putSerializable(FILTERS_RESULT_KEY, filterWrapper);
        getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
    }

    public void applyFilters() {
        // Goes back first and then posts the wrapper read from the arguments.
        navigateBack();
        sendResult();
    }

    public void clearFilters() {
        // Deselects every option, then collapses the list, drops all tags and scrolls to the first
        // section, so the views match the models.
        for (FilterModel filter : filters)
            for (FilterOptionModel option : filter.getOptions())
                option.setSelected(false);

        adapter.collapseAll();
        filterTagsView.clearTags();
        layoutManager.smoothScrollToPosition(recyclerView, null, 0);
    }

    public void openSortDropdown() {
        sortSpinner.performClick();
    }

    @Override
    public void onSectionToggled(int position) {
        // position + 1 is the first option row of the newly expanded section, so the scroll brings
        // its options into view.
        layoutManager.smoothScrollToPosition(recyclerView, null, position + 1);
    }

    public void setData(List<FilterModel> filters, List<SortModel> sorts) {
        this.filters = filters;
        this.sorts = sorts;
        // Views exist only after onCreateView. If this is called earlier, the lists are just
        // stored, and setup waits for onViewCreated, which calls this again.
        if (this.getView() != null) {
            setupSortSpinner();
            setupFilterTags();
            setupRecyclerView();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FilterTagsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View root, Bundle savedInstanceState) {
        // Arguments must be read before setData, since they supply the filters and sorts it uses.
        readArguments();
        bindViews();
        setupListeners();
        // The toolbar's navigation icon, when there is one, is tinted white.
        if (toolbar.getNavigationIcon() != null)
            UiUtils.tintDrawable(toolbar.getNavigationIcon(), Color.WHITE);

        toolbar.setNavigationOnClickListener(this::onBackClick);
        setData(filters, sorts);
    }

    @Override
    public void onOptionChecked(FilterOptionModel option, int sectionIndex, int optionIndex, boolean checked) {
        // Keeps the tag row in step with the check boxes: checking adds a tag with the option's
        // indices, and unchecking removes that option's tag.
        if (checked)
            filterTagsView.addTag(option, sectionIndex, optionIndex);
        else
            filterTagsView.removeOption(option);
    }
}
