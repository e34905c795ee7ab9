/*
 * Shows the profile's name and phone as a QR code and shares it as a PNG. initQrCode builds the
 * text with getUserData, Base64-encodes it and draws it with encodeAsBitmap. The result is kept in
 * a field, and the share button's handler writes it to the external cache and sends it through a
 * content URI.
 */
package ru.selnetra.ui.bonus.qr

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.core.content.FileProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import java.io.File
import java.io.FileOutputStream

import ru.selnetra.R
import ru.selnetra.databinding.FragmentQrBinding
import ru.selnetra.db.Data
import ru.selnetra.ui.base.BaseBindingFragment
import ru.selnetra.util.log

class QrFragment : BaseBindingFragment<FragmentQrBinding>() {

    /**
     * Set in initQrCode, which onViewCreated runs before any share click can arrive.
     */
    private lateinit var bitmap: Bitmap

    init {
        setLayoutResourceId(R.layout.fragment_qr)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareButton.setOnClickListener {
            val context = context ?: return@setOnClickListener
            shareBitmap(bitmap, "qr_code", context)
        }
        initQrCode()
    }

    private fun shareBitmap(bitmap: Bitmap, fileName: String, context: Context) {
        try {
            // Each share overwrites the same qr_code.png in the external cache. PNG is lossless,
            // so the quality argument of 100 has no effect.
            val file = File(context.externalCacheDir, "$fileName.png")
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.run {
                flush()
                close()
            }
            file.setReadable(/* readable = */ true,
                /* ownerOnly = */ false)
            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(context, "ru.selnetra.ui.bonus.qr", file))
            intent.type = "image/png"
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initQrCode() {
        // Информация, которая зашифровывается в qr код.
        val encoded =
            Base64.encodeToString(getUserData().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        log("encoded qr code data = $encoded")
        bitmap = encodeAsBitmap(encoded)
        binding.qr.setImageBitmap(bitmap)
    }

    private fun getUserData(): String {
        // Joins the fields as "last first middle; phone". For example, lastName A, firstName B,
        // middleName C and phone 123 give "A B C; 123".
        val userData = "${Data.profile.lastName} ${Data.profile.firstName} " +
            "${Data.profile.middleName}; ${Data.profile.phoneNumber}"
        log("qr code data = $userData")
        return userData
    }

    private fun encodeAsBitmap(str: String): Bitmap {
        val width = 242 // Bit matrix width.
        // If the writer rejects the input, the method returns a blank 242 by 242 bitmap instead of
        // throwing.
        val bitMatrix: BitMatrix = try {
            MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, width, width, null)
        } catch (e: IllegalArgumentException) {
            // Unsupported format.
            return Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888)
        }
        // Bit matrix height.
        val h = bitMatrix.height
        val w = bitMatrix.width
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            // Pixels are row-major, so module (3, 2) of a 242-wide matrix lands at index 2 * 242 +
            // 3 = 487.
            for (x in 0 until w) pixels[offset + x] =
                if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
        }
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, w, h)
        return bitmap
    }

    companion object {
        fun instance() = QrFragment()
    }
}
