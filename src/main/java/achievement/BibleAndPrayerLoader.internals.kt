// R8 merged this case (the streak widget's text update, as its RemoteViews widget did it) into BibleAndPrayerLoader; nothing in this program constructs it, so it stays out of the build

            else -> updateWidgetText(
                scope = scope,
                widget = extra4 as StreakTrackerAppWidget,
                appCtx = extra3 as Context,
                appWidgetId = extra2Int,
                text = extra1 as String
            )

    private suspend fun updateWidgetText(
        scope: CoroutineScope,
        widget: StreakTrackerAppWidget,
        appCtx: Context,
        appWidgetId: Int,
        text: String
    ): Any {
        widget.updateWidgetText(
            scope,
            appCtx,
            appWidgetId,
            text
        )
        return Unit
    }