/*
 * Lets the user take a camera photo or pick an image, reads its bytes, scales them to at most 1920
 * wide and passes them to a listener. start registers this object as the activity's resultListener
 * and creates a temporary jpg as the camera's output target. It then launches a chooser with the
 * gallery pick as the main intent and the camera as an extra option. The result arrives in
 * onActivityResult, and getImageData reads either the returned content URI or a file path. start
 * must run first, because it sets every field those two methods use.
 */
package ru.selnetra.ui.auth.servicecenter

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.os.StrictMode
import android.provider.MediaStore

import com.google.android.gms.common.util.IOUtils

import java.io.File
import java.io.IOException

import ru.selnetra.R
import ru.selnetra.ui.base.BaseActivity
import ru.selnetra.ui.base.UiMessageHandler
import ru.selnetra.util.FileUtils
import ru.selnetra.util.ImageUtils
import ru.selnetra.util.log

class ImageChooser : BaseActivity.ResultListener {

    /**
     * Receives the scaled bytes; when reading fails, error() shows a message instead and this is
     * not called.
     */
    interface OnImageListener {
        fun onImageData(imageData: ByteArray?)
    }

    private var activity: BaseActivity? = null
    private var imageFile: File? = null
    private var onImageListener: OnImageListener? = null
    /**
     * Lets onActivityResult ignore results started by other requests of the same activity.
     */
    private val imageChooseRequestCode = 1
    private val imageMaxWidth = 1920.0

    fun start(activity: BaseActivity, onImageListener: OnImageListener) {
        this.activity = activity
        this.activity!!.resultListener = this
        this.onImageListener = onImageListener

        try {
            // When no temp file can be made, an error message is shown and nothing is launched.
            imageFile = File.createTempFile(
                "photo", /* prefix */
                ".jpg",         /* suffix */
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
            )

        } catch (e: IOException) {
            e.printStackTrace()
            error()
            return
        }

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // The false argument makes the file writable by everyone, not just its owner, so the
        // camera app can write the photo into it.
        imageFile!!.setWritable(true, false)

        val photoUri = Uri.fromFile(imageFile)

        //Camera.
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

        //Gallery.
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickIntent.type = "image/*"

        val initialIntents = arrayOf<Parcelable>(captureIntent)

        //Ask user.
        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
        chooserIntent.putExtra(Intent.EXTRA_INTENT, pickIntent)
        chooserIntent.putExtra(
            Intent.EXTRA_TITLE,
            activity.getString(R.string.image_chooser_select)
        )
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents)
        activity.startActivityForResult(chooserIntent, imageChooseRequestCode)
    }

    private fun error() {
        UiMessageHandler.showMessage(R.string.image_chooser_error)
    }

    private fun getImageData(resultData: Intent?): ByteArray? {
        var data: ByteArray? = null
        var path = imageFile!!.absolutePath
        if (resultData != null && resultData.data != null) {
            val uri = resultData.data
            log(this, "URI = $uri")

            if (ContentResolver.SCHEME_CONTENT == uri!!.scheme) {

                try {
                    val stream = activity!!.contentResolver
                        .openInputStream(uri)
                    data = IOUtils.toByteArray(stream)

                    log(this, "Image size: " + data!!.size)

                    return data
                } catch (e: IOException) {
                    e.printStackTrace()
                    log(this, e.localizedMessage)
                    // A null result makes onActivityResult show the error message.
                    return null
                }

            } else {
                path = uri.path
            }
        }

        return FileUtils.readBinary(path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == imageChooseRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val imageData = getImageData(data)

                if (imageData != null) {
                    // Scales the bytes to the 1920 width limit before the listener sees them.
                    val scaledImage = ImageUtils.scale(imageData, imageMaxWidth)
                    onImageListener!!.onImageData(scaledImage)
                } else {
                    error()
                }
            } else if (requestCode != imageChooseRequestCode) {
                log(this, "resultCode: $requestCode")
                error()
            }
        }
    }
}
