/*
 * Shows a vertical list of question rows whose answers expand when their header is tapped, with at
 * most one answer open at a time. setQuestionsWithColor rebuilds every row from the given list,
 * tints each arrow and wires the header tap to toggleAnswer. toggleAnswer keeps the open answer
 * and its arrow in two fields so it can collapse them when another row opens. An open row shows
 * its arrow turned 180 degrees.
 */
package br.com.qualanix.qualanix.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.ui.base.model.QuestionsAndAnswersViewModel
import br.com.qualanix.qualanix.utils.UiUtils
import resources.ColorIds

class QuestionsAndAnswersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * These stay null until the first answer is opened.
     */
    private var openedAnswerView: View? = null
    private var openedArrowView: View? = null

    init {
        orientation = VERTICAL
    }

    // Expands the tapped answer and collapses the previously opened one.
    private fun toggleAnswer(
        answer: QualaNixFontTextView,
        layout: QuestionsAndAnswersView,
        arrowImage: AppCompatImageView,
        view: View
    ) {
        // The defaults describe closing: tapping an open answer hides it and sets its arrow back
        // to 0 degrees.
        var visibility = View.GONE
        var degrees = 0
        // For example, if A is open and B is tapped, A is hidden and its arrow reset, and B
        // becomes tracked, shown and rotated 180. A closed answer stays tracked until the next
        // open sets it GONE again.
        if (answer.visibility != View.VISIBLE) {
            layout.openedAnswerView?.apply {
                this.visibility = View.GONE
                layout.openedArrowView?.rotation = 0f
            }
            layout.openedAnswerView = answer
            layout.openedArrowView = arrowImage
            visibility = View.VISIBLE
            degrees = 180
        }
        arrowImage.rotation = degrees.toFloat()
        answer.visibility = visibility
    }

    fun setQuestions(questions: List<QuestionsAndAnswersViewModel>?) {
        // This uses the default arrow tint.
        setQuestionsWithColor(questions, ColorIds.questionArrowTint)
    }

    fun setQuestionsWithColor(questions: List<QuestionsAndAnswersViewModel>?, colorRes: Int) {
        val inflater = LayoutInflater.from(context)
        // Old rows are removed first, so a null or empty list leaves the view empty.
        removeAllViews()
        val colorToUse = ContextCompat.getColor(context, colorRes)
        questions?.forEach {
            // Each row is inflated without attaching, filled in, then added once with addView.
            val row = inflater.inflate(AppResources.StringIds.questionAndAnswerItem, this, false)
            val clickableRow = row.findViewById<LinearLayout>(AppResources.IdIds.questionHeader)
            val arrowImage = row.findViewById<AppCompatImageView>(AppResources.IdIds.questionArrow)
            UiUtils.tintDrawable(arrowImage.drawable, colorToUse)
            row.findViewById<QualaNixFontTextView>(AppResources.IdIds.questionText).text = it.title
            val answer = row.findViewById<QualaNixFontTextView>(AppResources.IdIds.answerText)
            answer.text = it.content
            // The lambda captures this row's own answer and arrow.
            clickableRow.setOnClickListener { visibleView ->
                toggleAnswer(answer, this, arrowImage, visibleView)
            }
            addView(row)
        }
    }
}
