/*
 * Keeps the last text in numberEdit that matched numberPattern, as checked by
 * EditAddressActivity.checkRegExp, and puts it back with a warning toast when an edit breaks the
 * pattern.
 */
package com.eltavik.ecomm.ui.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast

import com.eltavik.ecomm.R

// Reverts the field to its previous text when the input no longer matches the number pattern.
class NumberTextWatcher(val numberPattern: String, val contxt: Context, val numberEdit: EditText) : TextWatcher {
    var beforeTextChange = ""
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        val text = s.toString()
        // Empty text always counts as a valid restore point, so clearing the field never warns.
        if (text.length == 0 || EditAddressActivity.checkRegExp(numberPattern, text)) {
            beforeTextChange = text
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        if (str.length > 0 && !EditAddressActivity.checkRegExp(numberPattern, str)) {
            Toast.makeText(contxt, R.string.txt_number_msg_warning,
                    Toast.LENGTH_SHORT).show()
            // setText runs this watcher again; the restored text matches or is empty, so the else
            // branch records it.
            numberEdit.setText(beforeTextChange)
            // Puts the cursor at the end of the restored text.
            numberEdit.setSelection(beforeTextChange.length)
        } else {
            beforeTextChange = s.toString()
        }

    }
}
