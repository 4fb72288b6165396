/*
 * Binds FAQ rows whose open state lives on each FAQModel's isExpanded flag, so that state survives
 * view recycling. Tapping a question flips the flag and rebinds only that row. When showAll is
 * false, the item count caps how many rows are shown.
 */
package com.eltavik.ecomm.ui.adapter

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltavik.ecomm.databinding.RowFaqBinding
import com.eltavik.ecomm.model.FAQModel

/**
 * Shop questions and answers; a question opens or closes its answer. Without showAll at most
 * four are listed (the product page links to the rest).
 */
class FAQDataAdapter(
    private val mActivity: Activity,
    private val faqList: List<FAQModel>,
    private val showAll: Boolean
) : RecyclerView.Adapter<FAQDataAdapter.MyViewHolder>() {

    inner class MyViewHolder(val binding: RowFaqBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(RowFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val faq = faqList[position]
        holder.binding.tvQuestion.text = Html.fromHtml(faq.question)
        holder.binding.tvAnswer.text = Html.fromHtml(faq.answer)
        holder.binding.tvAnswer.visibility = if (faq.isExpanded) View.VISIBLE else View.GONE
        holder.binding.ivArrow.rotation = if (faq.isExpanded) 180f else 0f
        // The divider is hidden under the last shown row. With the cap in place that is the fourth
        // row, not the list's last entry.
        holder.binding.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.binding.layoutQuestion.setOnClickListener {
            // The flag changes on the shared model object, so any other holder of the same list
            // sees the new state.
            faq.isExpanded = !faq.isExpanded
            notifyItemChanged(holder.adapterPosition)
        }
    }

    /**
     * Example: 10 entries without showAll give 4 rows, and 2 entries give 2.
     */
    override fun getItemCount(): Int = if (showAll) faqList.size else minOf(4, faqList.size)
}
