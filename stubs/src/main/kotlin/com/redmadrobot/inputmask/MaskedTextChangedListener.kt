// Stand-in for input-mask (com.redmadrobot.inputmask), which formats an EditText's text into a mask.
// In the mask each '0' inside a [...] group is a digit slot, every other character is literal.
// Implements only the members the app calls: the constructor (format, field, valueListener), the
// ValueListener interface and the TextWatcher callbacks.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?
) : TextWatcher {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    internal class Result(val formatted: String, val extracted: String, val filled: Boolean)

    /** The mask: a Char is a literal, null is a digit slot. */
    private val slots: List<Char?> = parse(format)
    private var editing = false
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!editing) deleting = before > 0 && count == 0
    }

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        // While deleting, literals after the last typed character are not added back, so backspace
        // can remove them.
        val result = format(s.toString(), addTrailingLiterals = !deleting)
        if (result.formatted != s.toString()) {
            editing = true
            try {
                s.replace(0, s.length, result.formatted)
            } finally {
                editing = false
            }
            field.setSelection(field.text.length)
        }
        valueListener?.onTextChanged(result.filled, result.extracted, result.formatted)
    }

    /**
     * Walks the mask and [text] together: a literal consumes the next input character only if it is
     * equal; a digit slot skips non-digits and takes the next digit. Stops at the first digit slot
     * left without a digit; extra input is dropped.
     */
    internal fun format(text: String, addTrailingLiterals: Boolean = true): Result {
        val out = StringBuilder()
        val digits = StringBuilder()
        var i = 0
        for (slot in slots) {
            if (slot != null) {
                if (!addTrailingLiterals && i >= text.length) return Result(out.toString(), digits.toString(), false)
                out.append(slot)
                if (i < text.length && text[i] == slot) i++
            } else {
                while (i < text.length && !text[i].isDigit()) i++
                if (i >= text.length) return Result(out.toString(), digits.toString(), false)
                out.append(text[i])
                digits.append(text[i])
                i++
            }
        }
        return Result(out.toString(), digits.toString(), true)
    }

    private companion object {
        fun parse(mask: String): List<Char?> {
            val slots = ArrayList<Char?>()
            var inGroup = false
            for (c in mask) {
                when {
                    !inGroup && c == '[' -> inGroup = true
                    inGroup && c == ']' -> inGroup = false
                    inGroup -> if (c == '0') slots.add(null)
                    else -> slots.add(c)
                }
            }
            return slots
        }
    }
}
