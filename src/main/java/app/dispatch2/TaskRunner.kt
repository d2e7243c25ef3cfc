/*
 * Runs one of many small, unrelated actions chosen by an integer id, behind the single Producer
 * entry point. The receiver and the id are fixed when the object is built, and invoke casts the
 * receiver to the type that the chosen branch expects. Each call therefore depends only on those
 * two fields and on whatever the receiver or the static helpers hold. Branches return a computed
 * value or Unit. Any id without its own branch falls to the last one, which treats the receiver as
 * a text-field state.
 */
package app.dispatch2

import amen.blessed.app.base.router.BillingAdPageNavigation
import screen.ScreenController
import amen.blessed.app.messages.internal.conversation.ConversationActivity
import app.ads.adapter.BibleStructure
import app.chat.conversation.MessagesTextFieldViewState
import keyboard.KeyboardAction
import lists.ListUtils
import app.bible.detail.BibleChapterReadDetail
import widgets.WidgetEntry
import widgets.WidgetIcon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.billing.internal.ad.BillingAdActivity
import amen.blessed.app.billing.internal.premium.BillingPremiumActivity

import compat.ParcelableExtras
import functions.Producer
import app.analytics2.PageRoute as PageOrigin
import app.ui.compose.BibleShareDialog
import dates.DateRange
import elements.Element
import app.explore.EventsViewModel
import parsing.ParserState
import parsing.ParserToken
import wrapping.Holder
import wrapping.Wrapper
import checkbox.CheckboxItem
import icons.CheckboxIcon
import paging.PagedSource
import paging.PagerConfig
import screens.ScreenActions
import values.NumberSource
import java.util.ArrayList
import java.util.Calendar
import amen.blessed.app.R
import app.api.BaseViewModel.Companion as Strings
import prefs.AppPrefs
import premium.BillingPremiumViewModel
import amen.blessed.app.main.internal.MainActivity
import amen.blessed.app.prayer.internal.blessing.main.logic.LogicTaskRunner
import core.ResultItem
import files.FileLocator
import resources.ClassLoaderEntry
import resources.Scanner
import java.io.File
import java.net.URI
import java.util.Collections



/**
 * Pairing a receiver with the wrong id makes invoke throw ClassCastException at the branch's cast,
 * so callers must build the two together.
 */
class TaskRunner(@JvmField val receiver: Any, @JvmField val taskId: Int) : Producer {

    override fun invoke(): Any? {
        return when (taskId) {
            15 -> {
                val self = receiver as BibleShareDialog
                return self.dismiss()
            }
            17 -> {
                val self = receiver as BillingAdActivity
                // runCatching turns any failure while reading the extra into null. Both a missing
                // intent and a failed read fall back to a navigation whose origin is
                // PageOrigin.Other, so a result is always returned.
                return self.intent?.runCatching {
                    ParcelableExtras.get(
                        this,
                        BillingAdPageNavigation::class.java.name,
                        BillingAdPageNavigation::class.java
                    ) as BillingAdPageNavigation?
                }?.getOrNull() ?: BillingAdPageNavigation(PageOrigin.Other)
            }
            19 -> {
                val self = receiver as BillingPremiumActivity
                // Same fallback as the ad screen: a null intent, a missing extra or a failed read
                // all yield a navigation with PageOrigin.Other.
                return self.intent?.runCatching {
                    ParcelableExtras.get(
                        this,
                        BillingPremiumPageNavigation::class.java.name,
                        BillingPremiumPageNavigation::class.java
                    ) as BillingPremiumPageNavigation?
                }?.getOrNull() ?: BillingPremiumPageNavigation(PageOrigin.Other)
            }
            0 -> {
                // Each call yields a fresh random UUID string, so two calls never share a value.
                return UUID.randomUUID().toString()
            }
            3 -> {
                return receiver
            }
            8 -> {
                val self = receiver as Array<*>
                return self.iterator()
            }
            12 -> {
                val self = receiver as BibleStructure
                // With limit 0, trailing empty pieces are dropped. Pieces that are not integers
                // are then skipped by toIntOrNull, so "3,1,x,2" becomes [3, 1, 2] before it is
                // handed to ListUtils.toSortedList.
                val list = self.chapterNoGroupConcat.split(
                    *arrayOf(","), ignoreCase = false, limit = 0
                )
                val list1 = mutableListOf<kotlin.Int>()
                for (item in list) {
                    item.toIntOrNull()?.let(list1::add)
                }
                return ListUtils.toSortedList(list1)
            }
            13 -> {
                val self = receiver as BibleChapterReadDetail
                // Timestamps of zero or below give an empty string instead of a date. A formatting
                // failure also gives an empty string. The date is rendered in the device's default
                // time zone.
                return if (self.timestamp <= 0) {
                    ""
                } else runCatching {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(self.timestamp))
                }.getOrDefault("")
            }
            14 -> {
                val self = receiver as ScreenController
                val holder = self.screenState
                // The state is replaced by a copy with loading cleared rather than changed in
                // place, so anything observing the holder sees a new value.
                holder.value = holder.value.copy(loading = false)
                return Unit
            }
            16 -> {
                val self = receiver as KeyboardAction
                self.callback.invoke(null)
                return Unit
            }
            26 -> {
                val self = receiver as WidgetEntry
                val item = self.event
                // The selection callback runs only when an event is present. A null event makes
                // this a no-op.
                if (item != null) {
                    self.onSelected.invoke(item)
                }
                return Unit
            }
            27 -> {
                val self = receiver as WidgetIcon
                self.onFloatingBall.invoke("floating_ball")
                return Unit
            }
            28 -> {
                val self = receiver as ConversationActivity
                return self.finish()
            }
            4 -> {
                val self = receiver as ParserState
                return "Unexpected end of input: yet to parse " + self.position()
            }
            5 -> {
                val self = receiver as ParserToken
                return "Unexpected end of input: yet to parse '" + self.value + '\''
            }
            7 -> {
                val self = receiver as ArrayList<*>
                return (self[0] as Element).value()
            }
            11 -> {
                val self = receiver as Holder
                return Wrapper(self)
            }
            18 -> {
                // Number of days from today's midnight to the same date moved by the range
                val self = receiver as DateRange
                // The calendar is reset to today's date with every time field cleared, so the
                // start point is local midnight.
                val calendar = Calendar.getInstance()
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]
                calendar.clear()
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                val firstDateMillis = calendar.time.time

                // Years are added first, then months, then days, and Calendar clamps an invalid
                // day at each step. For example, Jan 31 plus one month lands on the last day of
                // February before any days are added.
                calendar.add(Calendar.YEAR, self.years)
                calendar.add(Calendar.MONTH, self.months)
                calendar.add(Calendar.DAY_OF_MONTH, self.days)
                val secondDateMillis = calendar.time.time
                // Integer division truncates toward zero, so a gap that is short of a whole day
                // does not count as a day.
                return ((secondDateMillis - firstDateMillis) / 86400000).toInt()
            }
            20 -> {
                val self = receiver as BillingPremiumViewModel
                val holder = self.lazyDelegate
                // With the subscription flag set, the branch only collects purchases. Otherwise it
                // marks the trial text as selected and fills the price text with picUrl, or with
                // an empty string when the purchase state is null.
                if (AppPrefs.billingSubscriptionState) {
                    self.collectPurchases()
                } else {
                    val oldValue = holder.value
                    val purchase = self.purchaseState()
                    val state = purchase.state
                    val picUrl: String = state?.picUrl ?: ""
                    holder.value = oldValue.copyWith(
                        trialTextSelected = true,
                        price = Strings.getStringFormatted(
                            R.string.save_price_immediately,
                            picUrl
                        )
                    )
                }
                return Unit
            }
            1 -> {
                // Class path roots: plain directories first, then jars found through their manifests
                val entry = receiver as ClassLoaderEntry

                val classLoader = entry.loader
                val filter = entry.filter

                // Only roots with the file protocol become directory results. Roots with any other
                // protocol are dropped by mapNotNull.
                val rootDirs = Collections.list(classLoader.getResources(""))
                val directories = rootDirs.mapNotNull { url ->
                    when (url.protocol) {
                        "file" -> {
                            val uri = url.toURI()
                            val locateFile = FileLocator.locate(File(uri))
                            ResultItem(filter, locateFile)
                        }
                        else -> null
                    }
                }

                val manifestUrls = Collections.list(
                    classLoader.getResources("META-INF/MANIFEST.MF")
                )
                val jars = manifestUrls.mapNotNull { url ->
                    val urlStr = url.toString()

                    // Only manifests read from local jars count. The jar path runs from just after
                    // the "jar:" prefix up to the "!" separator, so
                    // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" yields "file:/x/a.jar".
                    val markerIndex = if (urlStr.startsWith("jar:file:")) {
                        urlStr.indexOf("!")
                    } else {
                        -1
                    }
                    if (markerIndex != -1) {
                        val location = FileLocator
                            .locate(
                                URI.create(
                                    urlStr.substring(4, markerIndex)
                                ).let { File(it) }
                            )
                        val location1 = Scanner.scan(location, filter, LogicTaskRunner(5))
                        ResultItem(location1, ClassLoaderEntry.root)
                    } else {
                        null
                    }
                }
                // Directory results come first in the returned list, followed by jar results.
                return ListUtils.concat(directories, jars)
            }
            21 -> {
                val self = receiver as CheckboxItem
                return CheckboxIcon.resolve(self.iconId)
            }
            22 -> {
                val self = receiver as ScreenActions
                // The callback receives whatever NumberSource.shared.make produces for these
                // arguments. No other state is touched.
                self.callback.invoke(NumberSource.shared.make(11, 21))
                return Unit
            }
            23 -> {
                val self = receiver as PagerConfig
                // Every call builds a new paged source for the config's api, starting at 0.
                return PagedSource(self.api, 0)
            }
            24 -> {
                val self = receiver as EventsViewModel
                // The count is read as a Number and truncated to an Int by toInt.
                return (self.state.count.value as Number).toInt()
            }
            25 -> {
                val self = receiver as MainActivity
                return self.homeViewModel.readyState()
            }
            else -> {
                val self = receiver as MessagesTextFieldViewState
                // A message is sent only when the current text is non-empty. The value must be a
                // String, or the cast throws.
                if ((self.valueState.value as String).length > 0) {
                    self.sendTextMessage.invoke()
                }
                return Unit
            }
        }
    }
}
