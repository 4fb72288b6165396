/*
 * A RecyclerView adapter with one row per question. Each row shows either the question's answer or
 * a "not answered" note. The model's isTranslate flag picks the original or the translated
 * question and answer, and it also sets the translate button's label. A tap on that button hands
 * the row's position and its button and progress views to the listener, which does the work and
 * rebinds the row.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.R
import com.eltavik.ecomm.databinding.RowProductQuestionBinding
import com.eltavik.ecomm.model.ProductQuestionsModel

/**
 * A product's questions with their answers; "translate" shows the answer in the other language
 * (the listener fetches it, the row then shows the translated texts).
 */
class ProductQuestionsAdapter(
    private val mActivity: Activity,
    private val questions: List<ProductQuestionsModel.QuestionModel>,
    private val listener: RVClickListener
) : RecyclerView.Adapter<ProductQuestionsAdapter.MyViewHolder>() {

    interface RVClickListener {
        /**
         * textPos is the adapter position at tap time; tvView and pvView let the listener hide the
         * button and show the progress bar while the translation loads.
         */
        fun onTranslateClick(textPos: Int, tvView: View, pvView: View)
    }

    inner class MyViewHolder(val binding: RowProductQuestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowProductQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val question = questions[position]
        val binding = holder.binding
        // The same isTranslate flag drives the question, the answer and the button label, so all
        // three always show the same language.
        binding.tvQuestion.text = if (question.isTranslate) question.questionTranslate else question.question
        // The username is shown when present, otherwise the name, otherwise blank; a missing user
        // also gives blank.
        binding.tvUsername.text = question.user?.username ?: question.user?.name ?: ""
        binding.tvTime.text = question.createdAt
        // An empty answer hides the translate button, so only answered questions can be
        // translated.
        if (question.answer.isEmpty()) {
            binding.layoutAnswer.visibility = View.GONE
            binding.tvNotAnswered.visibility = View.VISIBLE
            binding.tvTranslate.visibility = View.GONE
        } else {
            binding.layoutAnswer.visibility = View.VISIBLE
            binding.tvNotAnswered.visibility = View.GONE
            binding.tvTranslate.visibility = View.VISIBLE
            binding.tvAnswer.text = Html.fromHtml(if (question.isTranslate) question.answerTranslate else question.answer)
            // The answer is HTML, and this movement method makes its links respond to taps.
            binding.tvAnswer.movementMethod = LinkMovementMethod.getInstance()
            binding.tvTranslate.setText(if (question.isTranslate) R.string.txt_see_original else R.string.txt_translate)
        }
        // Rows are recycled, so a progress bar left visible by an earlier tap is hidden on every
        // bind.
        binding.pbTranslate.visibility = View.GONE
        binding.tvTranslate.setOnClickListener {
            // adapterPosition is read at tap time rather than using the bound position, so it
            // stays correct after inserts or removals; it is -1 (NO_POSITION) while the row is
            // being removed.
            listener.onTranslateClick(holder.adapterPosition, binding.tvTranslate, binding.pbTranslate)
        }
    }

    override fun getItemCount(): Int = questions.size
}
