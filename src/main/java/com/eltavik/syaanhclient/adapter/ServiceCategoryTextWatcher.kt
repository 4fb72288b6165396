/*
 * Keeps a service-category search box in sync. After each edit, the clear icon is shown only while
 * there is text. If the holder's categories list uses a CategoriesRecyclerViewAdapter, the text
 * goes to that adapter's filter. A null holder makes both steps no-ops.
 */
package com.eltavik.syaanhclient.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltavik.syaanhclient.adapter.HomePageMainAdapterSyaanh.MyViewHolderServiceCategory

class ServiceCategoryTextWatcher(private val category: MyViewHolderServiceCategory?) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        if (category?.ivClearIcon != null) {
            category.ivClearIcon!!.visibility =
                if ((category.etSearchCategory?.text?.length ?: 0) > 0) View.VISIBLE else View.GONE
        }

        // Filter.filter does its work off the calling thread and publishes results on the main
        // thread, so the list changes after this method returns.
        if (category?.categoriesRecyclerView?.adapter != null && category.categoriesRecyclerView?.adapter is CategoriesRecyclerViewAdapter) {
            val adapter = category.categoriesRecyclerView?.adapter as CategoriesRecyclerViewAdapter?
            adapter!!.filter.filter(s.toString())
        }
    }
}
