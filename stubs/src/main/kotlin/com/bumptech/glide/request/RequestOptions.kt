// Stand-in for Glide's RequestOptions (com.bumptech.glide.request). Holds the placeholder and error
// drawables and the circle-crop flag of an image request. Implements only the members the app
// calls: RequestOptions(), placeholder(Int), error(Int), RequestOptions.circleCropTransform().
package com.bumptech.glide.request

class RequestOptions {
    /** Drawable resource shown while loading; 0 for none. */
    internal var placeholderId: Int = 0
    /** Drawable resource shown when loading fails; 0 for none. */
    internal var errorId: Int = 0
    internal var circleCrop: Boolean = false

    fun placeholder(resourceId: Int): RequestOptions {
        placeholderId = resourceId
        return this
    }

    fun error(resourceId: Int): RequestOptions {
        errorId = resourceId
        return this
    }

    /** A copy with the values set in [other] laid over this one's. */
    internal fun merge(other: RequestOptions): RequestOptions {
        val result = RequestOptions()
        result.placeholderId = if (other.placeholderId != 0) other.placeholderId else placeholderId
        result.errorId = if (other.errorId != 0) other.errorId else errorId
        result.circleCrop = circleCrop || other.circleCrop
        return result
    }

    companion object {
        @JvmStatic
        fun circleCropTransform(): RequestOptions = RequestOptions().also { it.circleCrop = true }
    }
}
