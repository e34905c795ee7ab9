// Stand-in for Glide (com.bumptech.glide), the image loading library. Loads an image url into an
// ImageView: shows the placeholder at once, downloads and decodes the image on a small background
// pool, optionally crops it to a circle, and sets it on the main thread if the view still wants that
// url; failures show the error drawable. No caching. Implements only the members the app calls:
// Glide.with(View), RequestManager.setDefaultRequestOptions/load, RequestBuilder.apply/into.
package com.bumptech.glide

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import java.net.HttpURLConnection
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class Glide private constructor() {
    companion object {
        @JvmStatic
        fun with(view: View): RequestManager = RequestManager()
    }
}

class RequestManager internal constructor() {
    private var defaultOptions = RequestOptions()

    fun setDefaultRequestOptions(options: RequestOptions): RequestManager {
        defaultOptions = RequestOptions().merge(options)
        return this
    }

    fun load(url: String?): RequestBuilder = RequestBuilder(url, defaultOptions)
}

class RequestBuilder internal constructor(private val url: String?, private var options: RequestOptions) {

    fun apply(options: RequestOptions): RequestBuilder {
        this.options = this.options.merge(options)
        return this
    }

    /** Must be called on the main thread. */
    fun into(view: ImageView) {
        ImageLoader.load(url, options, view)
    }
}

private object ImageLoader {
    private const val TAG = "Glide"
    private const val CONNECT_TIMEOUT_MS = 10_000
    private const val READ_TIMEOUT_MS = 15_000

    private val mainHandler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newFixedThreadPool(2) { runnable ->
        Thread(runnable, "glide-stand-in").apply { isDaemon = true }
    }
    /** The url each view asked for last; results for older requests are dropped. */
    private val latest = WeakHashMap<ImageView, String>()

    fun load(url: String?, options: RequestOptions, view: ImageView) {
        val key = url ?: ""
        synchronized(latest) { latest[view] = key }
        if (options.placeholderId != 0) view.setImageResource(options.placeholderId)
        else view.setImageDrawable(null)
        if (url.isNullOrBlank()) {
            showError(view, options)
            return
        }
        executor.execute {
            val bitmap = try {
                fetch(url, options.circleCrop)
            } catch (e: Exception) {
                Log.w(TAG, "Failed to load $url: $e")
                null
            } catch (e: OutOfMemoryError) {
                Log.w(TAG, "Image too large: $url")
                null
            }
            mainHandler.post {
                val current = synchronized(latest) { latest[view] }
                if (current == key) {
                    if (bitmap != null) view.setImageBitmap(bitmap) else showError(view, options)
                }
            }
        }
    }

    private fun showError(view: ImageView, options: RequestOptions) {
        when {
            options.errorId != 0 -> view.setImageResource(options.errorId)
            options.placeholderId != 0 -> view.setImageResource(options.placeholderId)
            else -> view.setImageDrawable(null)
        }
    }

    private fun fetch(url: String, circleCrop: Boolean): Bitmap? {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            connection.instanceFollowRedirects = true
            if (connection.responseCode !in 200..299) {
                Log.w(TAG, "HTTP ${connection.responseCode} for $url")
                return null
            }
            val bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) } ?: return null
            return if (circleCrop) toCircle(bitmap) else bitmap
        } finally {
            connection.disconnect()
        }
    }

    /** The centre square of [source], drawn as a circle on a transparent square bitmap. */
    private fun toCircle(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = Matrix()
        matrix.setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        shader.setLocalMatrix(matrix)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        return result
    }
}
