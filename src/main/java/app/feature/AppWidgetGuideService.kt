package app.feature

/** The widget guide feature's service, looked up before its display record is read. */
interface AppWidgetGuideService
