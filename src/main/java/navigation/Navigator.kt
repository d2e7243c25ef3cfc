package navigation

typealias Navigator = app.navigation3.PathHelper
