/*
 * Vertical accordion of question and answer rows. populateQuestionsWithColor inflates one row per
 * item, tints its expand icon and wires the question text to toggleAnswer. expandedAnswer and
 * expandedIcon remember the last opened row, so opening another row hides that answer and resets
 * its icon.
 */
package br.com.qualanix.qualanix.refactor.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import br.com.qualanix.qualanix.R;
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView;
import br.com.qualanix.qualanix.refactor.domain.model.QuestionAndAnswer;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.List;

public class QuestionsAndAnswersLayout extends LinearLayout {

  /**
   * Both stay null until the first answer opens and are set together, so expandedIcon is non-null
   * whenever expandedAnswer is.
   */
  private View expandedAnswer;
  private View expandedIcon;

  public QuestionsAndAnswersLayout(Context context) {
    this(context, null);
  }

  public QuestionsAndAnswersLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  // Shows the tapped answer and collapses the previously expanded one, or hides it if already shown.
  private void toggleAnswer(final QualaNixFontTextView answer,
                            final AppCompatImageView expandIcon,
                            final View questionView) {
    // The defaults describe collapsing: a visible answer is hidden and its icon rotated back to 0.
    // Only the opening branch switches them to VISIBLE and 180 degrees.
    int iconFlip = 0;
    int visibility = View.GONE;
    if (answer.getVisibility() != View.VISIBLE) {
      if (expandedAnswer != null) {
        expandedAnswer.setVisibility(View.GONE);
        expandedIcon.setRotation(0);
      }

      this.expandedAnswer = answer;
      this.expandedIcon = expandIcon;

      visibility = View.VISIBLE;
      iconFlip = 180;
    }
    expandIcon.setRotation(iconFlip);
    answer.setVisibility(visibility);
  }

  public void populateQuestions(final List<QuestionAndAnswer> questionsAndAnswers) {
    populateQuestionsWithColor(questionsAndAnswers, R.color.pink);
  }

  public void populateQuestionsWithColor(final List<QuestionAndAnswer> questionsAndAnswers,
                                         @ColorRes int color) {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Clears earlier rows, so repeated calls replace the list instead of appending. An empty list
    // leaves the layout empty, and a null one throws.
    removeAllViews();
    int selectedColor = ContextCompat.getColor(getContext(), color);

    for (int i = 0; i < questionsAndAnswers.size(); i++) {
      QuestionAndAnswer questionAndAnswer = questionsAndAnswers.get(i);
      // Inflated with attachToRoot false so this parent's layout params apply, while addView below
      // does the attaching.
      View questionView = inflater.inflate(R.layout.item_landing_page_question, this, false);
      AppCompatImageView expandIcon = questionView.findViewById(R.id.image);
      DrawableCompat.setTint(expandIcon.getDrawable(), selectedColor);

      QualaNixFontTextView question = questionView.findViewById(R.id.text_question);
      question.setText(questionAndAnswer.getTitle());

      QualaNixFontTextView answer = questionView.findViewById(R.id.text_answer);
      answer.setText(questionAndAnswer.getContent());

      question.setOnClickListener(view -> toggleAnswer(answer, expandIcon, view));

      addView(questionView);
    }
  }
}
