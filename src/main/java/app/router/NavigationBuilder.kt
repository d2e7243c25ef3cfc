package app.router

typealias NavigationBuilder = navigation.NavigationBuilder
