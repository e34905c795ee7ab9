/*
 * Helpers for masked phone input and TextInputLayout validation. setPhoneNumberMask formats typing
 * into a +7 pattern, phoneNumberToRaw strips that formatting back to digits, and checkText runs a
 * ValidateTextCallback on the layout's text, showing or clearing its error; checkEmptyText and
 * checkPhoneText supply ready callbacks.
 */
package ru.selnetra.util

import android.widget.EditText
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import com.redmadrobot.inputmask.MaskedTextChangedListener

/**
 * Статические утилиты для редактирования текста полей.
 */
class EditTextUtils {

    companion object {
        fun setPhoneNumberMask(tf: EditText) {
            MaskedTextChangedListener(
                format = "+7 ([000]) [000] [00] [00]",
                field = tf,
                valueListener = null
            ).also {
                tf.addTextChangedListener(it)
                // Set after the listener is attached, so the prefix already passes through the
                // mask.
                tf.setText("+7")
            }
        }

        /**
         * Получение чистого многозначного числа без маски ввода.
         */
        fun phoneNumberToRaw(phoneNumber: String?) =
            phoneNumber?.replace(" ", "")?.replace("(", "")?.replace(")", "")?.replace("+7", "") + ""

        /**
         * Проверка ввода не пустого значения.
         */
        fun checkEmptyText(layout: TextInputLayout, @StringRes errorResId: Int) =
            checkText(
                layout = layout,
                errorResId = errorResId,
                textValidate = object :
                    ValidateTextCallback {
                    override fun validate(text: String) = text.isNotBlank()
                })

        /**
         * Проверка ввода номера телефона.
         */
        fun checkPhoneText(layout: TextInputLayout, @StringRes errorResId: Int) =
            checkText(
                layout = layout,
                errorResId = errorResId,
                textValidate = object :
                    ValidateTextCallback {
                    // Example: "+7 (912) 345 67 89" becomes "9123456789", ten digits, so it
                    // passes; the bare "+7" prefix becomes empty and fails.
                    override fun validate(text: String) =
                        text.isNotBlank() && phoneNumberToRaw(text).length == 10
                })

        /**
         * Проверка ввода в соответствии с колбэком [textValidate].
         */
        fun checkText(
            layout: TextInputLayout,
            @StringRes errorResId: Int,
            textValidate: ValidateTextCallback
        ): String? =
            layout.editText?.text.toString().also {
                // The return null leaves checkText itself through the inline also, so callers get
                // null on failure and the field text on success; a missing editText yields the
                // text "null".
                if (!textValidate.validate(it)) {
                    layout.isErrorEnabled = true
                    layout.error = layout.context.getString(errorResId)
                    return null
                } else {
                    layout.error = null
                    layout.isErrorEnabled = false
                }
            }
    }
}
