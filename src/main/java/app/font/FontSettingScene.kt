package app.font

typealias FontSettingScene = app.analytics2.PageRoute
