/*
 * Shows PossibleAnswer items as single-choice radio rows and tracks the picked one. A tap on a row
 * or its radio button flags that answer, unflags the rest, redraws, stores it in selectedAnswer
 * and reports true to enableNextQuestionButton. clearSelection resets both and reports false.
 */
package br.com.qualanix.qualanix.pet.questions.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioOptionBinding
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.domain.pet.model.perfil.PossibleAnswer
import resources.LayoutIds

class PossibleAnswerAdapter(
    private val answersList: List<PossibleAnswer>,
    private val enableNextQuestionButton: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only setSelectedAnswer writes this field. selectAnswer changes just the isSelected flags, so
     * both calls are needed to keep the two in step.
     */
    private var selectedAnswer: PossibleAnswer? = null

    override fun getItemCount(): Int {
        return answersList.count()
    }

    /**
     * Matches by id rather than by reference. The flags are written onto the objects held in
     * answersList itself.
     */
    fun selectAnswer(selected: PossibleAnswer) {
        for (answer in answersList) {
            answer.isSelected = answer.id == selected.id
        }
        // Redraws every row, because the row that was checked before also has to be unchecked.
        notifyDataSetChanged()
    }

    fun getSelectedAnswer() = selectedAnswer

    fun clearSelection() {
        for (answer in answersList) {
            answer.isSelected = false
            selectedAnswer = null
        }
        enableNextQuestionButton(false)
        notifyDataSetChanged()
    }

    fun setSelectedAnswer(answer: PossibleAnswer?) {
        selectedAnswer = answer
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnswerViewHolder -> holder.bind(answersList[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = AnswerViewHolder(parent)

    inner class AnswerViewHolder(parent: ViewGroup) : BaseViewHolder(parent, LayoutIds.radio_option) {
        private val binding = RadioOptionBinding.bind(itemView)

        fun bind(answer: PossibleAnswer) {
            binding.run {
                text.text = answer.title
                radioButton.isChecked = answer.isSelected
                // The row and its radio button share one handler, so a tap anywhere on the row
                // selects it.
                itemView.setOnClickListener {
                    selectAnswer(answer)
                    setSelectedAnswer(answer)
                    enableNextQuestionButton.invoke(true)
                }
                radioButton.setOnClickListener {
                    selectAnswer(answer)
                    setSelectedAnswer(answer)
                    enableNextQuestionButton.invoke(true)
                }
            }
        }
    }
}
