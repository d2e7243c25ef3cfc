package app.reminder

import amen.blessed.app.R
import amen.blessed.app.reminder.internal.deprecated.WheelView
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reminder time picker as the reminder pages open it: the wheels, their linking and the confirmed time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimePickerDialogTest {

    @Test
    fun confirmsTheTimeTheWheelsShow() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Blessed)
        val activity = controller.setup().get()
        var picked: Pair<Int, Int>? = null
        TimePickerDialog().show(activity, R.string.reminder_setting, LocalTime.of(17, 30), LocalTime.of(23, 15), 18, 45) { hour, minute ->
            picked = hour to minute
        }
        val decor = activity.window.decorView as ViewGroup
        val hours = decor.findViewById<WheelView>(R.id.options1)!!
        val minutes = decor.findViewById<WheelView>(R.id.options2)!!
        // Hours run 17..23 and 18's minutes 0..59: the preselected time is at index 1 and 45.
        assertEquals(1, hours.currentItem)
        assertEquals(45, minutes.currentItem)

        // Dragging the hour wheel down one item selects 17, whose minutes start at 30: the minute
        // wheel keeps its place as far as the shorter list allows (its last item, 59).
        drag(hours, 60f)
        assertEquals(0, hours.currentItem)
        assertEquals(29, minutes.currentItem)

        decor.findViewById<View>(R.id.btnSubmit)!!.performClick()
        assertEquals(17 to 59, picked)
    }

    private fun drag(view: View, dy: Float) {
        val time = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 10f, 100f + dy, 0))
        view.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 10f, 100f + dy, 0))
    }
}
