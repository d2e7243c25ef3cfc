/*
 * Answers bridge calls through one handler per type code, and the code chooses both the method
 * name the channel matches and the work that execute does. Three branches read a parcelable extra
 * from the current activity's intent, keyed by the model class's name: two return it as JSON and
 * one passes its id to SyveTiaService. Other branches finish the activity, or parse the JSON args
 * with Gson to open the achievement page or store the inspiration choice. Only the two data
 * fetches can return something other than null.
 */
package app.bridge

import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import amen.blessed.app.flutter.internal.models.FetchSyveTiaData
import amen.blessed.app.flutter.internal.models.RoutineFinishPageData
import app.analytics2.PageRoute
import app.bridge.model.AchievementWrapper
import app.bridge.model.BibleViewModel
import app.compat.IntentExtraReader
import app.di.DependencyResolver
import app.flutter.channel.BridgeMessageHandler
import app.launch.AppPreferences
import navigation.NavigationBuilder
import app.verse.SyveTiaService
import com.google.gson.Gson

class BridgeHandler(private val handlerType: Int) : BridgeMessageHandler() {

    /**
     * Codes 0 to 4 each have their own name, while 5 and any other code get fetchTaskData; execute
     * agrees by treating every code outside 0..4 as the task-data fetch.
     */
    override val methodName: String
        get() = when (handlerType) {

            1 -> "closeCurrentPage"
            4 -> "fetchSyveTiaData"
            5 -> "fetchTaskData"
            2 -> "completeAmen"
            3 -> "completeLike"
            0 -> "clickShowInspiration"

            else -> "fetchTaskData"
        }


    override suspend fun execute(args: String?): Any? {
        when (handlerType) {
            1 -> {
                currentActivity?.finish()
            }

            4 -> {
                val mData = currentActivity?.intent?.let {
                    IntentExtraReader.getParcelableExtra(
                        it,
                        FetchSyveTiaData::class.java.name,
                        FetchSyveTiaData::class.java
                    )
                }
                // Returns null when there is no current activity or its intent has no
                // FetchSyveTiaData extra.
                return mData?.let {
                    Gson().toJson(it)
                }
            }

            // Branch order matters here because 4 is matched above, so this branch covers 5 and
            // any other code, such as 7 or -1. It returns the RoutineFinishPageData extra as JSON,
            // or null when the extra is absent.
            !in 0..4 -> {
                val mData = currentActivity?.intent?.let {
                    IntentExtraReader.getParcelableExtra(
                        it,
                        RoutineFinishPageData::class.java.name,
                        RoutineFinishPageData::class.java
                    )
                }
                return mData?.let {
                    Gson().toJson(it)
                }
            }


            2 -> {
                val mData = currentActivity?.intent?.let {
                    IntentExtraReader.getParcelableExtra(
                        it,
                        FetchSyveTiaData::class.java.name,
                        FetchSyveTiaData::class.java
                    )
                }
                // Nothing happens unless the extra, its syveTia and that id are all non-null; the
                // id goes to updateStartTime with a null first argument.
                mData?.syveTia?.id?.let {
                    DependencyResolver(SyveTiaService::class.java).get()
                        .updateStartTime(null, it)
                }
            }

            3 -> {
                // Null or blank args and malformed JSON all give a null bean, so nothing opens.
                // The stack trace is printed, but the call still returns null.
                val bean = args?.takeIf { it.isNotBlank() }?.let {
                    try {
                        Gson().fromJson(it, AchievementWrapper::class.java)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
                val achievements = bean?.info?.achievements
                // The page opens only when at least one achievement is present, and it is given
                // PageRoute.Other as its route.
                if (!achievements.isNullOrEmpty()) {
                    NavigationBuilder.build(
                        "AchievementTransparentPage"
                    ).withParcelable(
                        AchievementTransparentPageNavigation::class.java.name,
                        AchievementTransparentPageNavigation(
                            PageRoute.Other,
                            achievements
                        )
                    ).navigation()

                }
            }

            0 -> {
                val bean = args?.takeIf { it.isNotBlank() }?.let {
                    try {
                        Gson().fromJson(it, BibleViewModel::class.java)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }

                bean?.let {

                    AppPreferences.inspirationAlwaysInDepth = it.showInspiration

                    // The flag is set together with the stored value, and both are skipped when
                    // args are blank or fail to parse.
                    AppPreferences.inspirationAlwaysInDepthAlreadyChosen = true
                }
            }
        }
        return null
    }

}
