/*
 * Shows a two-wheel hour and minute picker limited to the span from startTime to endTime. show
 * builds the hour list and a minute list per hour, finds the indices of the initial time and fills
 * PickerOptions, with onConfirm handed to the TimeOptionsListener set as its adapter. It then
 * wires the PickerDialog's wheels by hand, moves them to the selected indices and attaches the
 * dialog's root view.
 */
package app.reminder

import amen.blessed.app.R
import amen.blessed.app.reminder.internal.deprecated.WheelView
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.contract.PickerContract
import app.picker.HourWheelListener
import app.picker.DividerStyle
import app.picker.ListWheelAdapter
import app.picker.PickerDialog
import app.picker.PickerOptions
import app.bridge2.DelegateHolder
import app.picker.TimeOptionsListener
import java.time.LocalTime

internal class TimePickerDialog : PickerContract {
    override fun show(
        context: AppCompatActivity,
        titleRes: Int,
        startTime: LocalTime,
        endTime: LocalTime,
        initialHour: Int,
        initialMinute: Int,
        onConfirm: (Int, Int) -> Unit
    ) {
        // Hours run from startTime's hour to endTime's hour inclusive, so 17:00–23:59 gives 17 to
        // 23. startTime's hour must not be after endTime's hour, because an empty list leaves
        // minuteOptions without the element 0 read below.
        val hours = (startTime.hour..endTime.hour).toList()
        val minutes = (0..59).toList()
        // Selectable minutes per hour: the first hour starts at startTime's minute, the last ends at endTime's minute
        val minuteOptions = hours.map { hour ->
            val start = if (hour == startTime.hour) startTime.minute else 0
            // When both times fall in the same hour, both the start and end minutes limit the list. For
            // example, 08:30–10:15 gives 30–59, 0–59 and 0–15.
            val end = if (hour == endTime.hour) endTime.minute else 59
            // A full hour reuses the shared 0–59 list instead of building a new one.
            if (start == 0 && end == 59) minutes else (start..end).toList()
        }

        // Both selections are indices, not values. With 08:30–10:15 and an initial 08:45,
        // selectedHour is 0 and selectedMinute is 15, because the first hour's list starts at 30.
        // An hour or minute missing from the lists falls back to index 0.
        val selectedHour = hours.indexOf(initialHour).takeIf { it >= 0 } ?: 0
        val selectedMinute = minuteOptions[selectedHour].indexOf(initialMinute).takeIf { it >= 0 } ?: 0
        val timeAdapter = TimeOptionsListener(hours, minuteOptions, onConfirm, 14)

        // Later assignments in this block replace the literal colors and the size 18 set first, so
        // the color resources and sizes 16 and 22 are what the picker gets.
        val pickerConfig = PickerOptions().apply {
            confirmTextColor = -16417281
            cancelTextColor = -16417281
            titleTextColor = -16777216
            wheelBackgroundColor = -1
            titleBackgroundColor = -657931
            titleTextSize = 18
            contentTextSize = 18
            outerTextColor = -5723992
            centerTextColor = -14013910
            typeface = Typeface.MONOSPACE
            gravity = DividerStyle.FILL
            visibleItems = 9
            RESID_LAYOUT = R.layout.pickerview_options
            pickerContext = context
            adapter = timeAdapter
            titleText = context.getString(titleRes)
            cancelText = context.getString(R.string.cancel)
            confirmText = context.getString(R.string.confirm)
            titleBackgroundColor = context.getColor(R.color.color_ffffffff_ff222222)
            wheelBackgroundColor = context.getColor(R.color.color_ffffffff_ff222222)
            cancelTextColor = context.getColor(R.color.color_ff024c74_ff0f567c)
            confirmTextColor = context.getColor(R.color.color_ff024c74_ff0f567c)
            titleTextColor = context.getColor(R.color.color_ff001018_deffffff)
            centerTextColor = context.getColor(R.color.color_ff001018_deffffff)
            outerTextColor = context.getColor(R.color.color_ff8996a2_66ffffff)
            titleTextSize = 16
            contentTextSize = 22
            selectedOption1 = selectedHour
            selectedOption2 = selectedMinute
        }
        val picker = PickerDialog(pickerConfig)

        // Hours go to the first wheel, the minutes of the chosen hour to the second; the third wheel stays hidden
        val wheelOptions = picker.wheelOptions
        val thirdWheel = wheelOptions.`ʽ` as WheelView
        val minuteWheel = wheelOptions.`ʼ` as WheelView
        wheelOptions.`ʾ` = hours
        wheelOptions.`ʿ` = minuteOptions
        val hourWheel = wheelOptions.`ʻ` as WheelView
        hourWheel.setAdapter(ListWheelAdapter(hours))
        // The wheels start on the first hour and its minute list; the block further down moves
        // them to the preselected indices.
        hourWheel.setCurrentItem(0)
        val minuteLists = wheelOptions.`ʿ` as List<*>?
        if (minuteLists != null) {
            minuteWheel.setAdapter(ListWheelAdapter(minuteLists[0] as List<*>))
        }
        minuteWheel.setCurrentItem(minuteWheel.currentItem)
        thirdWheel.setCurrentItem(thirdWheel.currentItem)
        hourWheel.setIsOptions(true)
        minuteWheel.setIsOptions(true)
        thirdWheel.setIsOptions(true)
        if (wheelOptions.`ʿ` == null) {
            minuteWheel.visibility = View.GONE
        } else {
            minuteWheel.visibility = View.VISIBLE
        }
        thirdWheel.visibility = View.GONE
        // Hour changes go to HourWheelListener and minute changes go to a DelegateHolder kept on
        // wheelOptions; both are built around the same wheelOptions.
        val hourListener = HourWheelListener(wheelOptions)
        wheelOptions.`ˆ` = DelegateHolder(wheelOptions)
        hourWheel.setOnItemSelectedListener(hourListener)
        minuteWheel.setOnItemSelectedListener(wheelOptions.`ˆ` as DelegateHolder)

        // Move both wheels to the preselected hour and minute
        val selectedWheelOptions = picker.wheelOptions
        if (selectedWheelOptions != null) {
            val options = picker.options
            val option1 = options.selectedOption1
            val option2 = options.selectedOption2
            val secondWheel = selectedWheelOptions.`ʼ` as WheelView
            if (selectedWheelOptions.`ʾ` != null) {
                (selectedWheelOptions.`ʻ` as WheelView).setCurrentItem(option1)
            }
            val optionLists = selectedWheelOptions.`ʿ` as List<*>?
            if (optionLists != null) {
                // option2 indexes the minute list of hour option1, so the adapter is swapped
                // before setCurrentItem. With 08:30–10:15 and an initial 09:10, option1 is 1 and
                // option2 is 10, which on the first hour's 30–59 list would show 40.
                secondWheel.setAdapter(ListWheelAdapter(optionLists[option1] as List<*>))
                secondWheel.setCurrentItem(option2)
            }
        }

        // Attach the picker to the decor view unless it is already showing
        if (picker.rootView.parent == null && !picker.showing) {
            // showing is set before the view is added, so a repeated call on this picker skips the
            // block. Android throws when a view that already has a parent is added again.
            picker.showing = true
            picker.options.decorView.addView(picker.rootView)
            // The entry animation runs on contentContainer, and the root view requests focus once
            // it is attached.
            picker.contentContainer.startAnimation(picker.inAnimation)
            picker.rootView.requestFocus()
        }
    }
}
