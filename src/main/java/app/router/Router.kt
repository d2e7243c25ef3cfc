package app.router

typealias Router = navigation.NavigationBuilder
