/*
 * Draws a row of page indicator dashes under the items of a horizontal RecyclerView and reserves
 * room for them below each item. getItemOffsets adds a fixed bottom offset to every child. After
 * the items are drawn, onDrawOver paints one inactive dash per adapter item, centred horizontally,
 * then repaints the dash of the first visible item in the active colour. The vertical position
 * comes from the parent height captured on the first draw and kept for the decorator's lifetime.
 * One Paint is shared by both drawing helpers, which set its colour before each pass.
 */
package com.renrafen.vending.ui.main_page.home.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import kotlin.math.max

class PagerDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val colorActive = context.resources.getColor(R.color.colorPrimaryDark)
    private val colorInactive = context.resources.getColor(R.color.colorPrimaryTrans)

    /**
     * Height of the band reserved under each item: 32 dp converted to pixels with the system
     * density.
     */
    private val mIndicatorHeight = (DP * 32).toInt()

    /**
     * Parent height from the first onDrawOver; later size changes do not move the indicators.
     */
    private var mFirstParentHeight = 0
    private var mIsFirstCalculation = true

    /**
     * Indicator stroke width
     */
    private val mIndicatorStrokeWidth: Float = DP * 8

    /**
     * Indicator width
     */
    private val mIndicatorItemLength: Float = DP * 2

    /**
     * Padding between indicators
     */
    private val mIndicatorItemPadding: Float = DP * 12

    private val mInterpolator = AccelerateDecelerateInterpolator()

    private val mPaint = Paint()

    /**
     * Round caps extend each 2 dp dash by half the 8 dp stroke on both ends. Each dash therefore
     * appears about 10 dp long and 8 dp thick, with dash starts 14 dp apart.
     */
    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // We initialize the size only once.
        if (mIsFirstCalculation) {
            mFirstParentHeight = parent.height
            mIsFirstCalculation = false
        }
        // The adapter must be attached before the first draw, or the non-null assertion throws.
        val itemCount = parent.adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength: Float = mIndicatorItemLength * itemCount
        // max keeps the padding at zero for an empty adapter. Example with 3 items: 3 × 2 = 6 dp
        // of dashes plus 2 × 12 = 24 dp of padding gives 30 dp, so the row starts 15 dp left of
        // the parent's centre.
        val paddingBetweenItems = max(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        val indicatorStartX = (parent.width - indicatorTotalWidth)/ 2F
        // The dashes sit at the top edge of the bottom 32 dp of the first-measured parent height,
        // the band that getItemOffsets reserves.
        val indicatorPosY = (mFirstParentHeight - mIndicatorHeight).toFloat()
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page
        val layoutManager = parent.layoutManager as LinearLayoutManager
        // The first item even partly on screen counts as the active page; with no children the
        // method returns after drawing only the inactive dashes.
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        val activeChild = layoutManager.findViewByPosition(activePosition)
        activeChild!!.left
        activeChild.width

        // the highlight is always drawn without scroll progress
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, 0F, itemCount)
    }

    /**
     * Draws itemCount dashes left to right, each starting 14 dp (length plus padding) after the
     * previous one.
     */
    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {

            // draw the line for every item
            c.drawLine(
                start,
                indicatorPosY,
                start + mIndicatorItemLength,
                indicatorPosY,
                mPaint
            )
            start += itemWidth
        }
    }

    /**
     * onDrawOver only passes progress 0, which repaints the whole dash at highlightPosition. With
     * a progress between 0 and 1, it draws the tail of that dash after progress × length and the
     * head of the next dash up to the same length. Example: progress 0.5 on a 2 dp dash draws the
     * last 1 dp of this dash and the first 1 dp of the next.
     */
    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float,
        itemCount: Int
    ) {
        mPaint.color = colorActive
        val lItemLength: Float = mIndicatorItemLength
        val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
        if(progress == 0F){
            val highlightStart: Float = indicatorStartX + itemWidth * highlightPosition
            c.drawLine(
                highlightStart,
                indicatorPosY,
                highlightStart + lItemLength,
                indicatorPosY,
                mPaint
            )
        }else{
            val highlightStart: Float = indicatorStartX + itemWidth * highlightPosition
            val partialLength: Float = lItemLength * progress

            c.drawLine(
                highlightStart + partialLength,
                indicatorPosY,
                highlightStart + lItemLength,
                indicatorPosY,
                mPaint
            )

            if (highlightPosition < (itemCount - 1)) {
                // draw the second line only if it is not the last item
                val nextStart = highlightStart + itemWidth
                c.drawLine(
                    nextStart,
                    indicatorPosY,
                    nextStart + partialLength,
                    indicatorPosY,
                    mPaint
                )
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every child gets the same bottom offset whatever its position, so the band exists under
        // all items.
        outRect.bottom = mIndicatorHeight
    }

    companion object {
        /**
         * Density of the system display metrics, read once when the class loads; it scales every
         * dp size above.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
