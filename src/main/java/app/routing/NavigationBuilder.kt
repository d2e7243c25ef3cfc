package app.routing

typealias NavigationBuilder = navigation.NavigationBuilder
