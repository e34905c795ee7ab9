// Stand-in for InkPageIndicator (com.pixelcan.inkpageindicator), a ViewPager page indicator. Draws
// one dot per page, the current page's dot filled orange and the others grey, and redraws on page
// and adapter changes (no ink animation). Implements only the members the app calls: the
// (Context, AttributeSet?) constructor and setViewPager(ViewPager).
package com.pixelcan.inkpageindicator

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class InkPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Dot size, gap and colours are fixed here, and the constructor's attrs are not read.
     * InkPageIndicator takes them from its XML attributes.
     */
    private val density = resources.displayMetrics.density
    private val dotDiameter = 8f * density
    private val dotGap = 12f * density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F07D00") }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BDBDBD") }
    private var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            invalidate()
        }
    }

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() {
            requestLayout()
            invalidate()
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        viewPager.adapter?.registerDataSetObserver(dataObserver)
        requestLayout()
        invalidate()
    }

    private fun pageCount(): Int = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount()
        val dotsWidth = if (count > 0) count * dotDiameter + (count - 1) * dotGap else 0f
        val width = (dotsWidth + paddingLeft + paddingRight).toInt()
        val height = (dotDiameter + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount()
        if (count == 0) return
        val current = viewPager?.currentItem ?: 0
        val radius = dotDiameter / 2f
        // The dots are centred in the space inside the padding.
        val dotsWidth = count * dotDiameter + (count - 1) * dotGap
        val innerWidth = width - paddingLeft - paddingRight
        val innerHeight = height - paddingTop - paddingBottom
        var cx = paddingLeft + (innerWidth - dotsWidth) / 2f + radius
        val cy = paddingTop + innerHeight / 2f
        for (i in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (i == current) selectedPaint else unselectedPaint)
            cx += dotDiameter + dotGap
        }
    }
}
