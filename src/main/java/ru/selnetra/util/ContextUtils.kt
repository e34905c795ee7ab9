package ru.selnetra.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Утилиты для контекста.
 */
class ContextUtils {

    companion object {
        /**
         * Получение цвета по ресурсу.
         */
        fun color(context: Context, @ColorRes colorResId: Int) =
            ContextCompat.getColor(context, colorResId)

        /**
         * Показ Toast с переданным текстом.
         */
        fun toast(context: Context, message: String) =
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()

        /**
         * Открытие набора номера с переданным телефоном.
         */
        fun makeCall(context: Context, tel: String?) = try {
            // Any exception while starting the dialer, such as no app handling ACTION_DIAL, gives
            // false instead of propagating.
            context.startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    // A null tel becomes the text "tel:null".
                    data = Uri.parse("tel:$tel")
                }
            )
            true
        } catch (e: Exception) {
            false
        }

        /**
         * Активация Intent __Intent.ACTION_VIEW__ по переданному адресу.
         * @param context контекст
         * @param url адрес, который нужно активировать
         * @return итог результата, true - в случае успеха.
         */
        fun openUrl(context: Context, url: String?) = try {
            // Any exception while starting the activity, such as no app for the address, gives
            // false.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
            true
        } catch (e: Exception) {
            false
        }
    }
}
