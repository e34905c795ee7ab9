package ru.selnetra.util

import android.text.TextUtils
import android.util.Log

/**
 * Быстрый расширенный лог класса
 */
fun Any.log(log: String) {
    Log.i(getCorrectClassName(this), log)
}

/**
 * Лог от имени переданного объекта.
 */
@JvmName("logOf")
fun log(obj: Any, log: String) = obj.log(log)

/**
 * Получение корректного имени класса для лога.
 */
private fun getCorrectClassName(obj: Any): String = obj.javaClass.simpleName.let {
    // Anonymous classes have an empty simple name, so the superclass name is used as the log tag
    // instead.
    if (TextUtils.isEmpty(it))
        obj.javaClass.superclass.simpleName
    else
        it
}
