package amen.blessed.app.prayer.internal.blessing.main.logic

/** The check-in's list of steps passed: adding one moves the page to it. */
object CheckInSteps {
    fun plus(steps: List<BlessingCategory>, step: BlessingCategory): List<BlessingCategory> = steps + step
}
