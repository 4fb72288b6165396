/*
 * After each edit in the search field, shows the clear icon only while the field has text. It then
 * forwards the new text to the adapter's perFormSearch, but only when element 3 of productList is
 * non-null.
 */
package com.eltavik.syaanhclient.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.eltavik.syaanhclient.adapter.HomePageMainAdapterSyaanh.MyViewHolderSearchView

class SearchViewTextWatcher(
    private val holder: MyViewHolderSearchView?,
    private val adapter: HomePageMainAdapterSyaanh
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // The holder is asserted non-null, so a watcher built with a null holder throws on its
        // first edit.
        if (holder!!.ivClearIcon != null) {
            holder.ivClearIcon!!.visibility =
                if (holder.etSearchCategory?.text?.length ?: 0 > 0) View.VISIBLE else View.GONE
        }
        // Reading index 3 requires productList to hold at least four entries.
        if (adapter.productList[3] != null)
            adapter.perFormSearch(s)
    }
}
