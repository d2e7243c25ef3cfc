package app.dispatch

/** A task posted to TextUnits' handler (java.lang.Runnable under this name). */
typealias BibleViewModel = Runnable
