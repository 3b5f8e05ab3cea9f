/*
 * Deletes every character except ASCII letters, digits and dots from an EditText after each edit,
 * rewriting its Editable in place.
 */
package com.rallevex.zip.home

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.regex.Pattern

class MyTextWatch(var et: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(it: Editable) {
        // Detach while rewriting the text so the replace below does not re-trigger this watcher
        et?.removeTextChangedListener(this)
        val p = Pattern.compile("[^A-Za-z0-9.]")
        val m = p.matcher(it)
        val result = m.replaceAll("")
        // This swaps out the whole range of the same Editable, so "a-b.c" becomes "ab.c".
        it.replace(0,it.length,result)
        et?.addTextChangedListener(this)
    }
}
