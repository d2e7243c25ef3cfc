package app.contract

import androidx.appcompat.app.AppCompatActivity
import java.time.LocalTime

/** The reminder time picker (app.reminder.TimePickerDialog): shows it over [context] and reports the picked time. */
interface PickerContract {
    fun show(
        context: AppCompatActivity,
        titleRes: Int,
        startTime: LocalTime,
        endTime: LocalTime,
        initialHour: Int,
        initialMinute: Int,
        onConfirm: (Int, Int) -> Unit
    )
}
