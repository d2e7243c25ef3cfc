/*
 * Builds the whole picker sheet in its constructor. A dimmed full-screen FrameLayout holds the
 * inflated options layout, pinned to the bottom. The init block colours, labels and wires the
 * title, cancel and confirm views and styles the wheels from the options. dismiss acts only while
 * showing is true, so the code that shows the sheet must set that flag. dismiss slides the sheet
 * down over 250 ms and then removes the root from the decor view.
 */
package app.picker

import amen.blessed.app.R
import amen.blessed.app.reminder.internal.deprecated.WheelView
import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A bottom sheet of option wheels shown in the activity's decor view: [options] give its layout,
 * texts and colours. Cancel, or a tap beside the sheet, closes it; confirm reports the wheels'
 * items to the options' listener and closes it. The caller fills the wheels and adds [rootView].
 */
class PickerDialog(val options: PickerOptions) {
    val rootView: FrameLayout
    val contentContainer: View
    val wheelOptions: WheelOptions
    /**
     * Starts one full sheet height below the resting place and ends at it; this class never starts
     * the animation itself.
     */
    val inAnimation: Animation = slide(1f, 0f)
    /**
     * While this is false, dismiss returns at once, so the backdrop and the buttons then do
     * nothing.
     */
    var showing = false

    init {
        val activity = options.pickerContext as Activity
        // Kept on the options because dismiss later removes rootView from this view.
        options.decorView = activity.window.decorView as ViewGroup
        rootView = FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // ARGB with alpha 0x60 over black dims the screen behind the sheet.
            setBackgroundColor(0x60000000)
            isFocusable = true
            // Being clickable, the backdrop catches taps beside the sheet and sends them to
            // dismiss.
            isClickable = true
            setOnClickListener { dismiss() }
        }
        contentContainer = LayoutInflater.from(activity).inflate(options.RESID_LAYOUT, rootView, false)
        // Bottom gravity with a wrap-content height pins the sheet to the lower edge of the
        // screen.
        contentContainer.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        // Taps on the sheet itself don't close it.
        contentContainer.isClickable = true
        rootView.addView(contentContainer)
        wheelOptions = WheelOptions(contentContainer)

        // If RESID_LAYOUT lacks one of these ids, the !! throws a NullPointerException during
        // construction.
        contentContainer.findViewById<View>(R.id.rv_topbar)!!.setBackgroundColor(options.titleBackgroundColor)
        contentContainer.findViewById<View>(R.id.optionspicker)!!.setBackgroundColor(options.wheelBackgroundColor)
        contentContainer.findViewById<TextView>(R.id.tvTitle)!!.apply {
            text = options.titleText
            setTextColor(options.titleTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleTextSize.toFloat())
        }
        contentContainer.findViewById<TextView>(R.id.btnCancel)!!.apply {
            text = options.cancelText
            setTextColor(options.cancelTextColor)
            setOnClickListener { dismiss() }
        }
        contentContainer.findViewById<TextView>(R.id.btnSubmit)!!.apply {
            text = options.confirmText
            setTextColor(options.confirmTextColor)
            setOnClickListener {
                // Only the first two wheels' current items are reported; with no adapter set,
                // confirm just closes the sheet.
                options.adapter?.onOptionsSelect(
                    (wheelOptions.`ʻ` as WheelView).currentItem,
                    (wheelOptions.`ʼ` as WheelView).currentItem,
                )
                dismiss()
            }
        }

        // All three wheels share the text styling that the options give.
        for (wheel in listOf(wheelOptions.`ʻ`, wheelOptions.`ʼ`, wheelOptions.`ʽ`)) {
            (wheel as WheelView).apply {
                visibleItems = options.visibleItems
                centerTextColor = options.centerTextColor
                outerTextColor = options.outerTextColor
                setTextSize(options.contentTextSize.toFloat())
                setTypeface(options.typeface)
            }
        }
    }

    /** Slides the sheet out and removes the picker from the decor view. */
    fun dismiss() {
        if (!showing) return
        showing = false
        contentContainer.startAnimation(slide(0f, 1f))
        // The 250 ms delay equals the slide's duration, so the root is removed once the animation
        // has run.
        options.decorView.postDelayed({ options.decorView.removeView(rootView) }, 250)
    }

    /**
     * Offsets are fractions of the sheet's own height: 0f is its resting place and 1f is one full
     * height lower.
     */
    private fun slide(fromY: Float, toY: Float): Animation =
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY,
        ).apply { duration = 250 }
}
