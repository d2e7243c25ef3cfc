package app.pages

typealias PageLauncher = app.navigation3.PathHelper
