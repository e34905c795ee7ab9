/*
 * Listener for request outcomes; every method defaults to doing nothing, so implementers override
 * only what they need.
 */
package ru.selnetra.net

interface ResponseListener<T> {
    fun onSuccess(data: T) {}

    fun onComplete() {}

    fun onError(error: ApiResponseError) {}
}
