package app.navigation.builder

typealias NavigationBuilder = navigation.NavigationBuilder
