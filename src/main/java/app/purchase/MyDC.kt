package app.purchase

import androidx.appcompat.app.AppCompatActivity

/** A choice list's holder: its [data] carries what a pick at an index does in an activity. */
class MyDC(val data: Data) {
    class Data(val onSelect: (AppCompatActivity, Int) -> Unit)
}
