package app.router

typealias NavigationRouter = navigation.NavigationRouter
