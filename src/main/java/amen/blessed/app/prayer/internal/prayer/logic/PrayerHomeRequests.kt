package amen.blessed.app.prayer.internal.prayer.logic

import app.api.ApiService2
import app.model.Prayer
import app.model.PrayerList
import kotlin.coroutines.Continuation

/** A prayer's id. */
val Prayer.prayerId: Long
    get() = id

/** Runs the prayer list request [block]; the answer is the page's PrayerList. */
suspend fun ApiService2.prayerList(block: Function2<Any?, Continuation<Any?>, Any?>): PrayerList? =
    execute(block) as PrayerList?
