package reportlookup

import kotlin.jvm.internal.u2c6_2

/** Resolves a report item against the class it is looked up as (`app.dialog2.DeferredLookup`, kind 1). */
object ReportLookup {
    /** The pair's item where it is an instance of the pair's class, else null. */
    @JvmStatic
    fun resolve(key: Pair<Any?, Any?>): Any? = key.first.takeIf { (key.second as u2c6_2).ˉ(it) }
}
