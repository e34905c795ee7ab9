// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar), a star rating bar. Draws 5 stars,
// filled ones orange and empty ones grey; a touch sets the rating to the star under the finger.
// Implements only the members the app calls: the (Context, AttributeSet?) constructor,
// setRating/getRating and setOnRatingBarChangeListener with its listener interface.
package com.iarcuschin.simpleratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The attrs go only to View, and no star count, size or colour is read from them. SimpleRatingBar
 * reads these from its XML attributes.
 */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnRatingBarChangeListener {
        fun onRatingChanged(simpleRatingBar: SimpleRatingBar?, rating: Float, fromUser: Boolean)
    }

    private val starSize = 32f * resources.displayMetrics.density
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F07D00") }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BDBDBD") }
    private val starPath = Path()
    private var currentRating = 0f
    private var listener: OnRatingBarChangeListener? = null

    init {
        isClickable = true
    }

    fun setRating(rating: Float) {
        updateRating(rating, fromUser = false)
    }

    fun getRating(): Float = currentRating

    fun setOnRatingBarChangeListener(listener: OnRatingBarChangeListener?) {
        this.listener = listener
    }

    private fun updateRating(rating: Float, fromUser: Boolean) {
        currentRating = rating.coerceIn(0f, STARS.toFloat())
        invalidate()
        listener?.onRatingChanged(this, currentRating, fromUser)
    }

    /** Width of one star's cell. */
    private fun cellWidth(): Float = (width - paddingLeft - paddingRight) / STARS.toFloat()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (STARS * starSize).toInt() + paddingLeft + paddingRight
        val height = starSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = cellWidth()
        val innerHeight = (height - paddingTop - paddingBottom).toFloat()
        val outerRadius = min(cell, innerHeight) / 2f * 0.9f
        if (outerRadius <= 0f) return
        val cy = paddingTop + innerHeight / 2f
        // Each star here is drawn either full or empty. SimpleRatingBar instead fills part of a
        // star for a fractional rating such as 3.5.
        for (i in 0 until STARS) {
            val cx = paddingLeft + cell * i + cell / 2f
            buildStar(cx, cy, outerRadius)
            // A star counts as filled from half a star on.
            canvas.drawPath(starPath, if (currentRating >= i + 0.5f) filledPaint else emptyPaint)
        }
    }

    /** A five-pointed star with its top point up, centred at (cx, cy). */
    private fun buildStar(cx: Float, cy: Float, outerRadius: Float) {
        val innerRadius = outerRadius * 0.45f
        starPath.reset()
        for (k in 0 until 10) {
            val radius = if (k % 2 == 0) outerRadius else innerRadius
            val angle = Math.toRadians(-90.0 + k * 36.0)
            val x = cx + (radius * cos(angle)).toFloat()
            val y = cy + (radius * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                updateRating(starAt(event.x), fromUser = true)
                return true
            }
            MotionEvent.ACTION_UP -> {
                updateRating(starAt(event.x), fromUser = true)
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    /** The star (1..5) under horizontal position [x]. */
    private fun starAt(x: Float): Float {
        val cell = cellWidth()
        if (cell <= 0f) return 1f
        val index = ((x - paddingLeft) / cell).toInt() + 1
        return index.coerceIn(1, STARS).toFloat()
    }

    private companion object {
        const val STARS = 5
    }
}
