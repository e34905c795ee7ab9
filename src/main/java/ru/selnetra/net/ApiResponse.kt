/*
 * Envelope that BaseRequest parses each reply body into, holding either raw data or an error.
 */
package ru.selnetra.net

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

open class ApiResponse(@SerializedName("data") var data: JsonObject? = null,
                       @SerializedName("error") var error: ApiResponseError? = null)
