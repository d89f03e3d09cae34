/*
 * Builds, in code, a vertical layout holding a horizontally scrolling row of removable filter
 * chips with a 1dp divider below it. addTag inflates a chip, keeps its option, position and index
 * in a TagData set as the view's tag, and places it first in the row. Clicking a chip removes it,
 * unselects its option and passes those three values to the RemoveListener. removeOption and
 * clearTags remove chips without changing selection or calling the listener. After each change the
 * divider shows only while at least one chip remains.
 */
package br.com.qualanix.qualanix.refactor.presentation.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.core.navigator.filter.FilterOptionModel;
import br.com.qualanix.qualanix.utils.UiUtils;

import designsystem.ColorIds;

/**
 * View containing a list of clearable chips (filter tags)
 */
public class NavigationFilterTagsView extends LinearLayout
    implements View.OnClickListener {

  /**
   * Receives the option and the two ints that were given to addTag for the clicked chip.
   */
  interface RemoveListener {
    void onTagRemoved(FilterOptionModel option, final int position, int index);
  }

  private LayoutInflater inflater;
  private View divider;
  private HorizontalScrollView scrollView;
  private LinearLayout tagContainer;

  private NavigationFilterTagsView.RemoveListener removeListener;

  public NavigationFilterTagsView(final Context context) {
    this(context, null);
  }

  /**
   * The scroll view is added before the divider, so the divider sits below the chips.
   */
  public NavigationFilterTagsView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    inflater = LayoutInflater.from(context);
    setupScrollView(context);
    setupDivider(context);
  }

  private void updateDividerVisibility() {
    divider.setVisibility(
        tagContainer.getChildCount() > 0 ? VISIBLE : GONE);
  }

  private void removeTag(final View tag) {
    tagContainer.removeView(tag);
    updateDividerVisibility();
  }

  /**
   * Divider spans the full width at 1dp high and stays hidden until a chip exists.
   */
  private void setupDivider(final Context context) {
    divider = new View(context);
    final LinearLayout.LayoutParams dividerParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (int) UiUtils.dpToPixelFloat(getResources(), 1));
    divider.setLayoutParams(dividerParams);
    divider.setBackgroundColor(ContextCompat.getColor(context, ColorIds.dividerColor));
    divider.setVisibility(GONE);
    addView(divider);
  }

  /**
   * 12dp of padding on each side, with clipToPadding off, lets chips scroll through the padded
   * edges. The container wraps its content, so it can grow wider than the scroll view.
   */
  private void setupScrollView(final Context context) {
    scrollView = new HorizontalScrollView(context);
    scrollView.setLayoutParams(generateDefaultLayoutParams());
    scrollView.setHorizontalScrollBarEnabled(false);
    scrollView.setVerticalScrollBarEnabled(false);
    scrollView.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
    scrollView.setClipToPadding(false);
    scrollView.setPadding((int) UiUtils.dpToPixelFloat(getResources(), 12), 0,
        (int) UiUtils.dpToPixelFloat(getResources(), 12), 0);
    tagContainer = new LinearLayout(context);
    scrollView.addView(tagContainer,
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(scrollView);
  }

  void addTag(final FilterOptionModel option, final int position, final int index) {
    // Inflating with the container as parent, but unattached, gives the chip layout params that
    // suit the container.
    final View tag = inflater.inflate(AppResources.StringIds.filterTagItem, tagContainer, false);
    final NavigationFilterTagsView.TagData tagData =
            new NavigationFilterTagsView.TagData(option, position, index);
    tag.setTag(tagData);
    final QualaNixFontTextView tagText = tag.findViewById(AppResources.IdIds.filterTagText);
    tagText.setText(option.getName());
    tag.setOnClickListener(this);
    // Index 0 puts the newest chip first, and scrolling to the start brings it into view.
    tagContainer.addView(tag, 0);
    updateDividerVisibility();
    scrollView.smoothScrollTo(0, 0);
  }

  void clearTags() {
    tagContainer.removeAllViews();
    updateDividerVisibility();
  }

  /**
   * Matches by reference rather than equals, and stops at the first match, which also avoids
   * reading children after one has just been removed.
   */
  void removeOption(final FilterOptionModel option) {
    for (int i = 0; i < tagContainer.getChildCount(); i++) {
      final TagData tag = (TagData) tagContainer.getChildAt(i).getTag();
      if (TagData.getOption(tag) == option) {
        removeTag(tagContainer.getChildAt(i));
        break;
      }
    }
  }

  @Override
  public void onClick(final View tag) {
    // The TagData stays on the detached view, so it can still be read after removal. The option is
    // unselected before the listener runs, so the listener sees it unselected.
    removeTag(tag);
    final NavigationFilterTagsView.TagData tagData = (NavigationFilterTagsView.TagData) tag.getTag();
    TagData.getOption(tagData).setSelected(false);
    if (removeListener != null) {
      removeListener.onTagRemoved(TagData.getOption(tagData),
          TagData.getPosition(tagData), TagData.getIndex(tagData));
    }
  }

  public void setRemoveListener(final NavigationFilterTagsView.RemoveListener removeListener) {
    this.removeListener = removeListener;
  }

  /**
   * Immutable record of what addTag received, read back through the static accessors.
   */
  private static class TagData {
    private final FilterOptionModel option;
    private final int position;
    private final int index;

    TagData(FilterOptionModel option, final int position, final int index) {
      this.option = option;
      this.position = position;
      this.index = index;
    }

    static int getPosition(final NavigationFilterTagsView.TagData tag) {
      return tag.position;
    }

    static FilterOptionModel getOption(final NavigationFilterTagsView.TagData tag) {
      return tag.option;
    }

    static int getIndex(final NavigationFilterTagsView.TagData tag) {
        return tag.index;
    }
  }
}
