/*
 * Saves the edited profile in steps that wait on IO work: settle the name, upload a changed
 * avatar, tidy the introduction, then write everything through RoomActionTask. A failed upload or
 * write calls cancelJobs and returns before any tracking or toast. After a successful write it
 * updates analytics and BlessingLogicCoroutine, shows a success toast and emits a timestamp on
 * events.
 */
package app.util2

import amen.blessed.app.R
import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingLogicCoroutine
import android.net.Uri
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.api.BaseViewModel.Companion.showToastRes
import app.blessed.lambdas.PlaybackCoroutine
import app.bible.query.StringUtils
import avatar.AvatarTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import java.util.regex.Pattern
import json.ioConnectEnough
import org.json.JSONObject

suspend fun ProfileViewModel.saveProfile() {
    resetLoadingFlags(this)
    AnalyticsEvents.trackPageClick(PageRoute.ProfilePage, "profile_save")
    val s = getUiState()
    val name = s.inputtedName
    val uri = s.newAvatar
    val orgUrl = s.originalAvatar
    val orgName = s.originalName
    // Trims the input, so " Ann " saves as Ann, while an all-blank input keeps the original name.
    val trimmedName = StringUtils.trim(name).toString().ifBlank { orgName }
    val isName = trimmedName != orgName
    var avatarUrl = orgUrl
    // A new avatar is uploaded only when the chosen URI differs from the parsed original URL.
    var isAvatar = Uri.parse(orgUrl) != uri
    if (isAvatar) {
        // The upload result is cast to String? and null becomes empty; a blank URL then aborts the
        // save before any profile write.
        avatarUrl =
            CoroutineLauncher.runInContext(CoroutineDispatchers.io, PlaybackCoroutine(this, uri, 14)) as String? ?: ""
        if (avatarUrl.isBlank()) {
            cancelJobs()
            return
        }
    }
    var newIntroduction = s.inputtedIntroduction.let {
        if (StringUtils.isBlank(it)) ""
        else {
            val str = StringUtils.trim(it).toString()
            if (StringUtils.isBlank(str)) ""
            else {
                // Runs of two or more newlines become one, so a, three newlines, b is saved as a,
                // one newline, b.
                val p = Pattern.compile("\n\n+")
                val m = p.matcher(str)
                m.replaceAll("\n")
            }
        }
    }
    val tagsList = s.personalTags
    val aBoolean = CoroutineLauncher.runInContext(
        CoroutineDispatchers.io,
        RoomActionTask(this, trimmedName, avatarUrl, newIntroduction, tagsList)
    )
    if (!aBoolean) {
        cancelJobs()
        return
    }
    AvatarTracker.trackAvatar(avatarUrl)
    val source = AnalyticsIdentity.currentSource
    SensorsDataAPI.sharedInstance().profileSet("profile_name", trimmedName)
    CoroutineLauncher.runInContext(
        CoroutineDispatchers.io, BlessingLogicCoroutine(
            trimmedName, avatarUrl, newIntroduction, tagsList
        )
    )
    // Personalize lists only the fields that changed, so changing both gives DisplayName and
    // ProfilePicture; edits to only the introduction or tags send no event.
    if (isName || isAvatar) {
        val objective = mutableListOf<String>()
        if (isName) {
            objective.add("DisplayName")
        }
        if (isAvatar) {
            objective.add("ProfilePicture")
        }
        // runCatching stops a failure in building or tracking this event from ending the save.
        runCatching {
            val obj = JSONObject().apply {
                ioConnectEnough("objective_list", objective)
            }
            SensorsDataAPI.sharedInstance().track("Personalize", obj)
        }
    }
    showToastRes(R.string.successfully_updated)
    CoroutineLauncher.pause(50)
    events.emit(System.currentTimeMillis())
    // Every exit path, success or failure, ends with cancelJobs.
    cancelJobs()
}

/** The edit-profile view model under the name the page actions cast it to. */
typealias SaveProfileCoroutine = ProfileViewModel
