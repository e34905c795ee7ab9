/*
 * Stores the FCM token in a private preferences file with an asynchronous apply, and reads it back
 * as an empty string when it is missing.
 */
package ru.selnetra.db

import android.content.Context

const val SHARED_PREFS_NAME = "shared_prefs_fcm"
const val FCM_TOKEN_KEY = "ru.selnetra.db.fcm_token_key"

fun Context.saveFcmToken(token: String) {
    getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        .edit().putString(FCM_TOKEN_KEY, token).apply()
}

fun Context.getFcmToken(): String {
    return getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        .getString(FCM_TOKEN_KEY, "") ?: ""
}
