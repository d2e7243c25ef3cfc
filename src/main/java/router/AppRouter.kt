package router

typealias AppRouter = navigation.NavigationBuilder
