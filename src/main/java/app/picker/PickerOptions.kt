package app.picker

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup

/** What a PickerDialog shows and how: its layout, texts, colours, sizes, preselected items and the listener of the confirmed choice. */
class PickerOptions {
    var RESID_LAYOUT = 0
    var pickerContext: Context? = null
    var adapter: TimeOptionsListener? = null

    var titleText = ""
    var cancelText = ""
    var confirmText = ""

    var confirmTextColor = 0
    var cancelTextColor = 0
    var titleTextColor = 0
    var titleBackgroundColor = 0
    var wheelBackgroundColor = 0
    var centerTextColor = 0
    var outerTextColor = 0

    /** Text sizes in sp. */
    var titleTextSize = 18
    var contentTextSize = 18
    var typeface: Typeface? = null
    var gravity = DividerStyle.FILL
    var visibleItems = 7

    var selectedOption1 = 0
    var selectedOption2 = 0

    /** The activity's decor view, which the picker is shown in. */
    lateinit var decorView: ViewGroup
}
