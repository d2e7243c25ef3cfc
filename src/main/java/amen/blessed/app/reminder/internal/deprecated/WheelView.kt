package amen.blessed.app.reminder.internal.deprecated

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.picker.ListWheelAdapter
import callbacks.StateCallback
import kotlin.math.roundToInt

/**
 * A vertical wheel of texts, the item in the middle being the selected one. Dragging scrolls it;
 * on release it settles on the nearest item and tells the listener that item's index.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var adapter: ListWheelAdapter? = null
    private var listener: StateCallback? = null
    private var selected = 0

    /** Pixels the items are dragged from their resting place (positive: dragged down). */
    private var dragOffset = 0f
    private var lastY = 0f

    /** Items shown at once, the selected one in the middle. */
    var visibleItems = 7

    var centerTextColor = 0xFF222222.toInt()
    var outerTextColor = 0xFFAAAAAA.toInt()

    /** Whether the wheel is one of a picker's linked option wheels (set by the picker; drawing is the same). */
    private var isOptions = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    private val itemHeight: Float get() = paint.textSize * 2.2f

    val currentItem: Int get() = selected

    init {
        paint.textSize = 18f * resources.displayMetrics.scaledDensity
    }

    fun setAdapter(adapter: ListWheelAdapter) {
        this.adapter = adapter
        selected = selected.coerceIn(0, maxOf(adapter.itemsCount - 1, 0))
        requestLayout()
        invalidate()
    }

    fun setCurrentItem(index: Int) {
        val count = adapter?.itemsCount ?: 0
        selected = if (count == 0) 0 else index.coerceIn(0, count - 1)
        dragOffset = 0f
        invalidate()
    }

    fun setIsOptions(options: Boolean) {
        isOptions = options
    }

    fun setOnItemSelectedListener(listener: StateCallback) {
        this.listener = listener
    }

    fun setTextSize(sizeSp: Float) {
        paint.textSize = sizeSp * resources.displayMetrics.scaledDensity
        requestLayout()
    }

    fun setTypeface(typeface: Typeface?) {
        paint.typeface = typeface
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (itemHeight * visibleItems).roundToInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val centerY = height / 2f
        // The selected item's line is drawn between two divider lines.
        paint.color = outerTextColor
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, paint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, paint)
        val half = visibleItems / 2 + 1
        for (i in -half..half) {
            val index = selected + i
            if (index < 0 || index >= adapter.itemsCount) continue
            val y = centerY + i * itemHeight + dragOffset
            val nearCenter = kotlin.math.abs(y - centerY) < itemHeight / 2
            paint.color = if (nearCenter) centerTextColor else outerTextColor
            canvas.drawText(adapter.getItem(index).toString(), width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = adapter?.itemsCount ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                dragOffset += event.y - lastY
                lastY = event.y
                // Dragging stops at the first and the last item.
                dragOffset = dragOffset.coerceIn(-maxOf(count - 1 - selected, 0) * itemHeight, selected * itemHeight)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = (dragOffset / itemHeight).roundToInt()
                setCurrentItem(selected - moved)
                listener?.onStateChanged(selected)
            }
        }
        return true
    }
}
