package actions

import androidx.appcompat.app.AppCompatActivity

/** An action run on the page's activity with a value. */
class ActivityActions(val onAction: (AppCompatActivity, Any?) -> Unit)
