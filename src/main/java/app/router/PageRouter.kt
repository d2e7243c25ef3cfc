package app.router

typealias PageRouter = navigation.NavigationBuilder
