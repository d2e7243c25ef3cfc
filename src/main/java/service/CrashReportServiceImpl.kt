/*
 * Passes each crash report to the Crashlytics log and always reports it as taken.
 */
package service

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends crash reports to Crashlytics.
 */
class CrashReportServiceImpl : CrashReportService {
    override fun upload(report: String): Boolean {
        FirebaseCrashlytics.getInstance().log(report)
        return true
    }
}
