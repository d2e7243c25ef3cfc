package app.achievements.ui

import amen.blessed.app.BlessedApplication
import com.facebook.appevents.u2c8_2
import core.UnitValue
import functions.TriFunction
import range.TimeRangeFormatter
import runtime.*

// Several composable and layout lambdas share this class; subIndex selects which one runs.
class ComposeLambdaSwitch(val subIndex: Int) : TriFunction {
    override fun invoke(lambdaSelf: Any?, p1: Any?, p2: Any?): Any? {
        // Any subIndex other than 0 to 7, including negatives, falls through to the last branch
        // and shows the "no more data" text.
        when (subIndex) {
            1 -> {
                val email = lambdaSelf as String
                val title = p1 as String
                val attachInfo = p2 as Boolean
                // Without attachInfo the path is an empty string, so send always gets a non-null
                // path.
                val path = if (attachInfo) TimeRangeFormatter.collectInfo() else ""
                val application: BlessedApplication = u2c8_2.ʼ
                TimeRangeFormatter.send(application, email, title, path)
                return UnitValue.instance
            }
        }
        return UnitValue.instance
    }
}
