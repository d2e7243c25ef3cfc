package app.coroutine

/** The widget guide's auto-open check (SwitchingSuspendLambda case 17): [flag] is set once the check is done. */
class WidgetGuideChecker {
    @JvmField
    var flag: Boolean = false
}
