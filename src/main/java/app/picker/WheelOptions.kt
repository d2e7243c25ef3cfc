package app.picker

import amen.blessed.app.R
import android.view.View

/**
 * The wheels of a PickerDialog and what they show, under the compiled names its users read:
 * ʻ, ʼ, ʽ the first, second and third wheel; ʾ the first wheel's items; ʿ for each of them the
 * second wheel's items; ˆ the listener of the second wheel.
 */
class WheelOptions(view: View) {
    @JvmField
    var `ʻ`: Any? = view.findViewById(R.id.options1)

    @JvmField
    var `ʼ`: Any? = view.findViewById(R.id.options2)

    @JvmField
    var `ʽ`: Any? = view.findViewById(R.id.options3)

    @JvmField
    var `ʾ`: List<*>? = null

    @JvmField
    var `ʿ`: List<*>? = null

    @JvmField
    var `ˆ`: Any? = null
}
