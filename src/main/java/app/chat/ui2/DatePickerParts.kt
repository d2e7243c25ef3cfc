/*
 * Supplies the schedule editor's start-time picker: the hours and minutes it offers, its header
 * and a three-column day, hour and minute selector. availableHours narrows today's hours to those
 * still ahead, and setSelectedValues passes a choice on only once all three parts are set. The
 * selector columns only report taps, so the caller owns the selected values and feeds them back
 * in.
 */
package app.chat.ui2

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/* The schedule editor's start-time picker: the days, hours and minutes it offers, and its parts. */

/** The keyboard goes away and no field keeps the focus while the picker is open. */
internal fun dismissKeyboard(keyboardController: SoftwareKeyboardController?, focusManager: FocusManager) {
    // Hiding the keyboard alone can leave a field focused, so the focus is cleared as well.
    keyboardController?.hide()
    focusManager.clearFocus()
}

/** The hours of [date]; today only those still ahead. */
internal fun availableHours(date: Long?): List<Int> {
    val now = Calendar.getInstance()
    // Today is found by comparing the day strings of date and now in the default time zone; a null
    // date is never today, so all 24 hours are offered.
    val today = date != null && SimpleDateFormat("yyyyMMdd", Locale.US).let { it.format(Date(date)) == it.format(now.time) }
    // At 14:20 the first hour is 15, giving 15 to 23; from 23:00 on the first hour is 24, so the
    // range and the list are empty.
    val first = if (today) now.get(Calendar.HOUR_OF_DAY) + 1 else 0
    return (first..23).toList()
}

/** Minutes in steps of five. */
internal fun availableMinutes(): List<Int> = (0..55 step 5).toList()

/** The picker's title. */
internal val TimePickerBottomDialogViewState.title: String
    /**
     * The getter is composable because it reads a string resource.
     */
    @Composable get() = stringResource(R.string.choose_time)

/** The confirmed day, hour and minute go to the picker's confirm callback. */
internal fun TimePickerBottomDialogViewState.setSelectedValues(dateMillis: Long?, hour: Int?, minute: Int?) {
    // If any of the day, hour or minute is still null, confirming does nothing and onConfirmClick
    // is not called.
    if (dateMillis != null && hour != null && minute != null) onConfirmClick.invoke(dateMillis, hour, minute)
}

/** The title and the confirm action. */
@Composable
internal fun PickerHeader(title: String, onConfirm: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, style = AppTheme.typography.label)
        Text(
            text = stringResource(R.string.confirm_en),
            modifier = Modifier.clickable(onClick = onConfirm),
            color = AppTheme.colors.accent.color,
            fontSize = 16.sp,
        )
    }
}

/** Three lists side by side: day, hour, minute; the selected entry of each is highlighted. */
@Composable
internal fun DateTimeSelector(
    dates: State<List<Long>>, selectedDate: Long?, onDate: (Long) -> Unit,
    hours: State<List<Int>>, selectedHour: Int?, onHour: (Int) -> Unit,
    minutes: State<List<Int>>, selectedMinute: Int?, onMinute: (Int) -> Unit,
) {
    // Day rows show the abbreviated weekday and then month/day, using US names whatever the device
    // locale is.
    val dayFormat = SimpleDateFormat("EEE MM/dd", Locale.US)
    Row(Modifier.fillMaxWidth().height(220.dp).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Weights 2:1:1 give the day column half of the row's width.
        PickerColumn(Modifier.weight(2f), dates.value, selectedDate, { dayFormat.format(Date(it)) }, onDate)
        // Hours and minutes are zero-padded to two digits, so 5 shows as 05.
        PickerColumn(Modifier.weight(1f), hours.value, selectedHour, { "%02d".format(it) }, onHour)
        PickerColumn(Modifier.weight(1f), minutes.value, selectedMinute, { "%02d".format(it) }, onMinute)
    }
}

/**
 * Each row is 40dp tall, and the row equal to selected gets the highlight background.
 */
@Composable
private fun <T> PickerColumn(modifier: Modifier, items: List<T>, selected: T?, label: (T) -> String, onSelect: (T) -> Unit) {
    LazyColumn(modifier) {
        items(items) { item ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(if (item == selected) AppTheme.colors.buttonDisabledBackground.color else AppTheme.colors.dialogBackground.color)
                    .clickable { onSelect(item) },
                contentAlignment = Alignment.Center,
            ) {
                // A tap only calls onSelect, so the highlight moves only when the caller passes
                // the new value back as selected.
                Text(text = label(item), color = AppTheme.colors.textPrimary.color, fontSize = 16.sp)
            }
        }
    }
}
