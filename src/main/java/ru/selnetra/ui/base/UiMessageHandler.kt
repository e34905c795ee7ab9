/*
 * Shows API errors and plain messages as long toasts through a context held in a singleton, so
 * attach must run before any show method or the lateinit context throws. showError turns an error
 * code into user text, may sign the user out, then hands the text to showMessage.
 */
package ru.selnetra.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

import androidx.annotation.StringRes

import ru.selnetra.R
import ru.selnetra.db.Data
import ru.selnetra.net.ApiResponseError
import ru.selnetra.net.BaseRequest
import ru.selnetra.ui.MainActivity
import ru.selnetra.util.log

@SuppressLint("StaticFieldLeak")
object UiMessageHandler {

    private lateinit var context: Context

    fun attach(context: Context) {
        this.context = context
    }

    /**
     * API_ERROR_TOKEN while signed in signs out and opens MainActivity. HTTP_NETWORK_ERROR is a
     * connection failure and HTTP_RESPONSE_ERROR a bad server response. Any other code from 400 up
     * shows only the code; lower codes keep the server message.
     */
    fun showError(error: ApiResponseError) {
        var message = error.message
        // Branches are checked in order; a token error while signed out falls through to the later
        // code checks.
        when {
            error.code == ApiResponseError.API_ERROR_TOKEN && Data.profile.signed -> {
                Data.signOut()
                message = context.getString(R.string.err_server_token)
                try {
                    // Any exception from starting the activity is only logged, and the message is
                    // still shown.
                    context.startActivity(MainActivity.newIntent(context, true))
                } catch (e: Exception) {
                    log("error: " + e.localizedMessage)
                }
            }
            error.code == BaseRequest.HTTP_NETWORK_ERROR -> {
                message = context.getString(R.string.err_connection_error)
            }
            error.code == BaseRequest.HTTP_RESPONSE_ERROR -> {
                if (message.startsWith("null")) message = context.getString(R.string.err_server_empty_response)
                message = context.getString(R.string.err_server_response)+": "+message
            }
            error.code >= 400 -> {
                // Example: a code of 404 that matches none of the constants above shows the
                // generic error text followed by ": 404".
                message = context.getString(R.string.err_server_generic)+": "+error.code
            }
        }
        showMessage(message)
    }

    fun showMessage(@StringRes stringResId: Int) {
        showMessage(context.getString(stringResId))
    }

    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            log("message: $message")
        }
    }
}
