/*
 * Runs its queued requests one at a time. Each success starts the next request. The first error
 * stops the chain, and an empty queue ends with onSuccess and then onComplete.
 */
package ru.selnetra.net

open class RequestProcessor : ArrayList<Any>() {

    fun execute() {
        firstOrNull()?.also {
            // Every element must be a BaseRequest or this cast throws. The element is removed
            // before it runs, so the recursive execute picks up the next one.
            val request = firstOrNull() as BaseRequest<Any>
            remove(firstOrNull())
            request.responseListener = object : ResponseListener<Any> {
                override fun onSuccess(data: Any) {
                    super.onSuccess(data)
                    onRequestSuccess()
                    execute()
                }

                override fun onComplete() {

                }

                override fun onError(error: ApiResponseError) {
                    super.onError(error)
                    // A failure calls only onComplete; onSuccess is skipped and any later requests
                    // stay in the list.
                    this@RequestProcessor.onComplete()
                }
            }
            request.execute()
        } ?: run {
            onSuccess()
            onComplete()
        }
    }

    open fun onSuccess() {}
    open fun onRequestSuccess() {}
    open fun onComplete() {}
}
