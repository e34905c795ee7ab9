/*
 * Yields Gson's reflected Type for T, generic arguments included.
 */
package ru.selnetra.util

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

private inline fun <reified T> genericType(): Type = object: TypeToken<T>() {}.type
