/*
 * Error code and message, taken from a reply or built locally when a call fails.
 */
package ru.selnetra.net

class ApiResponseError(var code: Int, var message: String) {
    companion object {
        const val API_ERROR_TOKEN = 3
    }
}
