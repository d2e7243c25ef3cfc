package app.chat.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.u2bb_2
import androidx.compose.foundation.layout.u2be_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import t8.u640_2
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.compose.textfield.NavigationActionLambda

/**
 * Holds the dialog's view state; invoke reads its default values when first composed and writes
 * the chosen date, hour and minute back only through setSelectedValues.
 */
internal class DatePickerContent(
    private val state: TimePickerBottomDialogViewState,
)
{

    @Composable
    operator fun invoke()
    {
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        // Keyed on Unit, so it runs once when the picker enters composition and not on later
        // recompositions.
        LaunchedEffect(Unit) {
            dismissKeyboard(keyboardController, focusManager)
        }

        // remember has no keys, so these defaults are read once and later changes to the state's
        // default values are not picked up while this content stays composed.
        val initialDate = remember {
            mutableStateOf(state.dateMillisDefaultSelectedValue.value as Long?)
        }
        val initialHour = remember {
            mutableStateOf(state.hourDefaultSelectedValue.value as Int?)
        }
        val initialMinute = remember {
            mutableStateOf(state.minuteDefaultSelectedValue.value as Int?)
        }
        val dates = remember {
            derivedStateOf { NavigationActionLambda(state, 3).invoke() as List<Long> }
        }
        // The option on the same calendar day as the initial date, if any.
        val selectedDate = remember {
            // Matches by calendar day rather than exact millis: a default of 10:30 matches an
            // option at 00:00 of the same day because both format to the same text. With no
            // default or no match, the value comes from u640_2.ʼˉ applied to the options.
            mutableStateOf(
                dates.value.firstOrNull { date ->
                    val initial = initialDate.value
                    initial != null && formatDay(date) == formatDay(initial)
                } ?: u640_2.ʼˉ(dates.value)
            )
        }
        val hours = remember {
            // availableHours reads selectedDate inside derivedStateOf, so picking another date
            // recomputes the hour options.
            derivedStateOf { availableHours(selectedDate.value) }
        }
        val selectedHour = remember {
            mutableStateOf(
                hours.value.firstOrNull { hour ->
                    val initial = initialHour.value
                    initial != null && hour == initial
                } ?: u640_2.ʼˉ(hours.value)
            )
        }
        // When the hour options change, keep the selected hour only if it is still offered.
        LaunchedEffect(hours.value) {
            // If the selected hour was 9 and the new options run from 12 to 23, no option equals
            // 9, so the selection is replaced.
            if (hours.value.none { it == selectedHour.value }) {
                selectedHour.value = u640_2.ʼˉ(hours.value)
            }
        }
        val minutes = remember {
            derivedStateOf { availableMinutes() }
        }
        // The default minute is taken as is, without matching it against the minute options.
        val selectedMinute = remember {
            mutableStateOf(initialMinute.value)
        }

        Column(modifier = u2bb_2.ˈ(u2be_2.ʾ(Modifier, 1.0f)))
        {
            // The header action commits all three current selections at once; nothing reaches the
            // state before that.
            PickerHeader(state.title) {
                state.setSelectedValues(
                    dateMillis = selectedDate.value,
                    hour = selectedHour.value,
                    minute = selectedMinute.value,
                )
            }
            // A date chosen here changes the hour options, which then runs the effect that checks
            // the selected hour.
            DateTimeSelector(
                dates,
                selectedDate.value,
                { selectedDate.value = it },
                hours,
                selectedHour.value,
                { selectedHour.value = it },
                minutes,
                selectedMinute.value,
                { selectedMinute.value = it },
            )
        }
    }

}

// Day of the given timestamp as text, or an empty string if it cannot be formatted.
private fun formatDay(millis: Long): String =
    try
    {
        // Uses the device's default time zone, so day boundaries follow local time.
        SimpleDateFormat("MM/dd/yyyy", Locale.US).format(Date(millis))
    }
    catch (e: Throwable)
    {
        ""
    }
