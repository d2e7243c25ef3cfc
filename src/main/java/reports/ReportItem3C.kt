package reports

/** The report item that `app.dialog2.DeferredLookup` (kind 1) resolves; its callers use no member. */
interface ReportItem3C
