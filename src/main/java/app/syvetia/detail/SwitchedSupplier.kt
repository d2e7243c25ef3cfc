/*
 * Dispatches a single function object to one of several deferred bodies chosen by switchingField,
 * each casting target to the type that body needs. Cases 0 and 1 resolve a detail screen's
 * navigation by trying intent extras in a fixed order and falling back to today's date. Case 2
 * logs a "done" click and closes the player ending screen, case 3 returns an ad config, case 5
 * runs an optional callback and case 16 builds a message. Any other value throws
 * IllegalArgumentException.
 */
package app.syvetia.detail

import amen.blessed.app.base.router.SyveTiaDetailPageNavigation
import amen.blessed.app.base.router.CyriRenDetailPageNavigation
import amen.blessed.app.verse.internal.detail.SyveTiaDetailActivity
import amen.blessed.app.verse.internal.cyriren.CyriRenDetailActivity
import amen.blessed.app.verse.internal.media.SyveTiaMediaPlayerEndingActivity
import app.ads2.AdLoaderBase
import app.prayer.blessing.PrayerTaskHost
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import compat.IntentExtras
import dates.DateFormats
import jobs.BlessingMessage
import app.di.DependencyResolver
import app.streak.service.StreakCheckService

/**
 * One holder for many deferred expressions; [switchingField] picks the body
 * and [target] is the object that body works on.
 */
class SwitchedSupplier(val target: Any, val switchingField: Int) : () -> Any? {
    /**
     * Each call re-runs the chosen body; if target is not the type that case casts to, the cast
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (switchingField) {
            0 -> {
                val activity = target as SyveTiaDetailActivity
                // Each extra is stored under the fully qualified name of the class it holds, so
                // the key is derived from that class.
                val idKey = SyveTiaDetailPageNavigation::class.java.name
                (activity.intent?.let {
                    // Any failure while reading the extra becomes null, so the next key is tried
                    // instead of crashing the screen.
                    try {
                        IntentExtras.getParcelableExtra(it, idKey, SyveTiaDetailPageNavigation::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as SyveTiaDetailPageNavigation?)?.let { return it }

                // Reached only when no whole navigation object was found; the order is full
                // navigation, then Date, then VerseId, then a default.
                val dateKey = SyveTiaDetailPageNavigation.Date::class.java.name
                (activity.intent?.let {
                    try {
                        IntentExtras.getParcelableExtra(it, dateKey, SyveTiaDetailPageNavigation.Date::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as SyveTiaDetailPageNavigation.Date?)?.let { return it }

                val verseIdKey = SyveTiaDetailPageNavigation.VerseId::class.java.name
                (activity.intent?.let {
                    try {
                        IntentExtras.getParcelableExtra(
                            it,
                            verseIdKey,
                            SyveTiaDetailPageNavigation.VerseId::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as SyveTiaDetailPageNavigation.VerseId?)?.let { return it }
                // Fallback when the intent is null or holds none of the three extras: today's
                // date, the streak service's time of day and route Other.
                val settings = DependencyResolver(StreakCheckService::class.java).resolve() as StreakCheckService
                return SyveTiaDetailPageNavigation.Date(
                    DateFormats.today(),
                    settings.timeOfDay(),
                    PageRoute.Other,
                )
            }
            1 -> {
                val activity2 = target as CyriRenDetailActivity
                // Tries the id extra first, then the date extra, then defaults to today's date.
                val idKey = CyriRenDetailPageNavigation.CyriRenId::class.java.name
                (activity2.intent?.let {
                    try {
                        IntentExtras.getParcelableExtra(
                            it,
                            idKey,
                            CyriRenDetailPageNavigation.CyriRenId::class.java
                        )
                    } catch (e: Throwable) {
                        null
                    }
                } as CyriRenDetailPageNavigation.CyriRenId?)?.let { return it }

                val dateKey2 = CyriRenDetailPageNavigation.Date::class.java.name
                return activity2.intent?.let {
                    try {
                        IntentExtras.getParcelableExtra(it, dateKey2, CyriRenDetailPageNavigation.Date::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                } as CyriRenDetailPageNavigation.Date?
                    ?: CyriRenDetailPageNavigation.Date(DateFormats.today())
            }
            2 -> {
                val activity3 = target as SyveTiaMediaPlayerEndingActivity
                val endingVm = activity3.getViewModel()
                val side = PageRoute.PlayerEndingPage
                val navItem = endingVm.navigation
                val loc = navItem?.verseDetail?.key

                // loc is null when the view model has no navigation or that navigation has no
                // verse detail; the click is still logged.
                AnalyticsEvents.trackElementClick(side, "done", endingVm.verseKey, loc)
                activity3.finish()
                // Returns Unit because invoke must return a value of type Any?.
                return Unit
            }
            3 -> {
                val base = target as AdLoaderBase
                return base.adConfig
            }
            5 -> {
                val task = target as PrayerTaskHost
                val step = task.onDone
                // onDone may be null, in which case nothing runs, but true is returned either way.
                step?.invoke()
                return true
            }
            16 -> {
                return (target as BlessingMessage).create()
            }
            else -> throw IllegalArgumentException("no supplier $switchingField")
        }
    }
}
