/*
 * Sends one API call as a JSON POST and routes the reply to callbacks. execute shows the progress
 * dialog when needShowProgress allows it, then process posts params with the current profile token
 * and parses the body into ApiResponse. Depending on the reply, process calls success or error.
 * Both hide the dialog, run the overridable onSuccess or onError, then onComplete, and the base
 * versions forward to responseListener. Subclasses fill params in init and override onSuccess to
 * cache results before calling super.
 */
package ru.selnetra.net

import android.app.Activity
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.extensions.jsonBody
import com.github.kittinunf.result.failure
import com.github.kittinunf.result.success
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import ru.selnetra.db.Data
import ru.selnetra.ui.base.UiMessageHandler
import ru.selnetra.ui.base.UiProgressHandler
import ru.selnetra.util.log

open class BaseRequest<T>(private val methodUrl: String, private val responseClass: Class<T>? = null) : ResponseListener<T> {

    companion object {
        const val HTTP_NETWORK_ERROR = -1
        /**
         * Code used when the body cannot be parsed or its data cannot be read.
         */
        const val HTTP_RESPONSE_ERROR = 10001
    }

    /**
     * Keeps the reply's error even when its code is 0, so success can show that message.
     */
    private var error: ApiResponseError? = null
    var progressDlg: UiProgressHandler? = null
    var responseListener: ResponseListener<T>? = null
    // The system property ru.selnetra.api points the app at another server (README: the stand-in).
    private val baseUrl = System.getProperty("ru.selnetra.api") ?: "https://api.server.example/api/"
    var showSuccessMessage = true
    var showError = true
    val params = hashMapOf<String, Any>()


    /**
     * The progress dialog is created only here; without this call execute shows nothing.
     */
    fun activity(activity: Activity?): BaseRequest<T> {
        progressDlg = UiProgressHandler(activity)
        return this
    }

    open fun execute() {
        if (needShowProgress())
            progressDlg?.show()
        process()
    }

    private fun process() {
        // The URL is baseUrl, then methodUrl, then a slash, so "auth" ends in "auth/". The read
        // timeout is one minute.
        val request = Fuel.post(baseUrl + methodUrl + "/")
            .timeoutRead(1 * 60 * 1000)
            .jsonBody(Gson().toJson(params))
            .header(mapOf("X-Authorization" to Data.profile.token))
        println("request: ${request.url}")
        request.responseString { _, _, result ->
                result.success {
                    log("response: $it")
                    try {
                        val gson = GsonBuilder().create()
                        val response = gson.fromJson(it, ApiResponse::class.java)
                        error = response.error
                        // an error with code 0 is not treated as a failure
                        if (error != null && error!!.code != 0) {
                            error(error!!)
                        } else {
                            // A missing data field yields null, and the !! below then throws into
                            // the catch, which reports HTTP_RESPONSE_ERROR.
                            val data = gson.fromJson(response.data, responseClass)
                            success(data!!)
                        }
                    } catch (e: Exception) {
                        log("Parse Error: ${e.localizedMessage}")
                        error(ApiResponseError(HTTP_RESPONSE_ERROR, "${e.localizedMessage}"))
                    }
                }
                result.failure {
                    // Transport and HTTP failures use the response status code as the error code.
                    log("fuel failure: $it code:${it.response.statusCode}")
                    error(ApiResponseError(it.response.statusCode, it.localizedMessage))
                }
            }
    }

    fun success(data: T) {
        if (showSuccessMessage)
            // Shows the message of a code-0 error when one came back; with no error the message
            // passed is null.
            UiMessageHandler.showMessage(error?.message)
        progressDlg?.hide()
        onSuccess(data)
        onComplete()
    }

    override fun onSuccess(data: T) {
        responseListener?.onSuccess(data)
    }

    fun error(error: ApiResponseError) {
        if (showError)
            UiMessageHandler.showError(error)
        progressDlg?.hide()
        onError(error)
        onComplete()
    }

    override fun onError(error: ApiResponseError) {
        responseListener?.onError(error)
    }

    override fun onComplete() {
        responseListener?.onComplete()
    }

    open fun needShowProgress(): Boolean {
        return true
    }
}
