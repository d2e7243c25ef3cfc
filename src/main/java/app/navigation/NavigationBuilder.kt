package app.navigation

typealias NavigationBuilder = navigation.NavigationBuilder
