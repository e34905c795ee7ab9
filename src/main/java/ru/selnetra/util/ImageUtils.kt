/*
 * Resizes image bytes to a fixed width, re-encodes them as JPEG, and turns bytes into Base64 text.
 */
package ru.selnetra.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Утилиты для изображения.
 */
class ImageUtils {

    companion object {
        /**
         * Масштабирование изображения под imageMaxWidth (ширина в пикселях).
         */
        fun scale(imageData: ByteArray, imageMaxWidth: Double): ByteArray {
            val bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            val originWidth = bitmap.width
            val originHeight = bitmap.height
            log("image x:$originWidth y:$originHeight")
            // Width is always imageMaxWidth, so narrower images are enlarged; height keeps the
            // aspect ratio, e.g. 4000x3000 at 800 gives 3000 / (4000 / 800) = 600.
            val scaleBitmap = Bitmap.createScaledBitmap(
                bitmap,
                imageMaxWidth.toInt(),
                (originHeight / (originWidth / imageMaxWidth)).toInt(),
                false
            )
            // Output is JPEG at quality 70 whatever the source format was.
            return ByteArrayOutputStream().also { scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 70, it) }.toByteArray()
        }

        /**
         * Перевод бинарных данных в строку Base64.
         */
        fun encodeToBase64(byteArray: ByteArray): String = Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
}
