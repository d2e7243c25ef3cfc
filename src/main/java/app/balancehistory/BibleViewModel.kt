package app.balancehistory

/** The order detail row's style under the name [Widget] gives it. */
typealias BibleViewModel = WidgetStyle
