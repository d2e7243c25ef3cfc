package navigation

typealias WebViewPageNavigationCreator = app.navigation3.NavigationCreator
