/*
 * Builds a one-choice list dialog in the constructor; subclasses override itemToString for labels
 * and onSelect to act on the tapped item, then call show.
 */
package ru.selnetra.ui.dlg

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import ru.selnetra.util.log

open class ChoiceDialog<T>(context: Context, itemArray: List<T>?, titleResId: Int) {

    lateinit var dlg: AlertDialog

    init {
        val itemNames = toStringArray(itemArray)

        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        // Zero means no title resource, so the dialog is left untitled.
        if (titleResId != 0) {
            builder.setTitle(titleResId)
        }

        builder.setItems(itemNames, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                log(this, "Selected item: $which")
                if (itemArray != null)
                    // which is the tapped row's index, matching itemArray because the labels were
                    // mapped in the same order.
                    onSelect(itemArray[which])
                dlg.dismiss()
            }
        })

        allowCancel()

        dlg = builder.create()
    }

    private fun toStringArray(it: Iterable<T>?): Array<String> {
        // A null list gives an empty dialog with nothing to select.
        if (it == null)
            return emptyArray()
        return it.map { i -> itemToString(i)}.toTypedArray()
    }

    open fun itemToString(item: T): String {
        return item.toString()
    }

    fun show() {
        dlg.show()
    }
    open fun allowCancel(): Boolean {
        return false
    }

    open fun onSelect(item: T) {
        // Do Nothing
    }
}
