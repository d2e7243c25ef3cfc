package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * Bound no-argument member references of the Bible list pages' dialogs under the name the list
 * pages' actions use: the first commit's merged class, whose cases 11–16 close their dialogs.
 */
typealias NoArgActionAdapter = BlessingFunctionRef
