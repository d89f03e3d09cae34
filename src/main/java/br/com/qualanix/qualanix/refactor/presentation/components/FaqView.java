/*
 * Builds a vertical list of question-and-answer items, inflating one layout per entry and tinting
 * its arrow icon. Tapping a question toggles its answer. The view remembers the open answer and
 * its arrow so that opening another closes the previous one, with the arrow rotated 180 degrees
 * while open and 0 while closed.
 */
package br.com.qualanix.qualanix.refactor.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.AppResources;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.domain.model.QuestionAndAnswer;
import br.com.qualanix.qualanix.utils.UiUtils;

import java.util.List;

import res.ColorIds;

public class FaqView extends LinearLayout {
  /**
   * Null until an answer is first opened; this field and visibleArrow always refer to the same
   * item.
   */
  private View visibleAnswer;
  private View visibleArrow;

  public FaqView(Context context) {
    this(context, null);
  }

  public FaqView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(LinearLayout.VERTICAL);
  }

  private void toggleAnswer(
      final QualaNixFontTextView answerView,
      final AppCompatImageView arrowView,
      final View questionView) {
    int newRotation = 180;
    int newVisibility = VISIBLE;
    // Closing leaves the remembered pair unchanged; hiding it again later has no effect because it
    // is already hidden.
    if (answerView.getVisibility() == VISIBLE) {
      newRotation = 0;
      newVisibility = GONE;
    } else {
      // only one answer stays open at a time
      if (visibleAnswer != null) {
        visibleAnswer.setVisibility(GONE);
        visibleArrow.setRotation(0);
      }
      visibleAnswer = answerView;
      visibleArrow = arrowView;
    }
    arrowView.setRotation(newRotation);
    answerView.setVisibility(newVisibility);
  }

  public void setQuestions(List<QuestionAndAnswer> questions) {
    this.setQuestionsWithColor(questions, ColorIds.faq_arrow_default);
  }

  /**
   * color is a color resource id, resolved once to a color int used for every arrow. Existing
   * children are removed first, so a second call replaces the list instead of appending to it.
   */
  public void setQuestionsWithColor(List<QuestionAndAnswer> questions, int color) {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    this.removeAllViews();
    final int colorInt = ContextCompat.getColor(getContext(), color);

    for (int i = 0; i < questions.size(); i++) {
      QuestionAndAnswer qa = questions.get(i);
      final View faqLayout =
          inflater.inflate(AppResources.StringIds.faq_item, this, false);

      final AppCompatImageView arrowView = faqLayout.findViewById(AppResources.IdIds.faq_arrow);
      UiUtils.tintDrawable(arrowView.getDrawable(), colorInt);

      final QualaNixFontTextView questionView = faqLayout.findViewById(AppResources.IdIds.faq_question);
      questionView.setText(qa.getQuestion());
      final QualaNixFontTextView answerView = faqLayout.findViewById(AppResources.IdIds.faq_answer);
      answerView.setText(qa.getAnswer());

      questionView.setOnClickListener(
          (v) -> this.toggleAnswer(answerView, arrowView, v));
      this.addView(faqLayout);
    }
  }
}
