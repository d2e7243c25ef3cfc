package app.ui.compose3

typealias NavigationBuilder = navigation.NavigationBuilder
