package router

typealias PageRouter = navigation.NavigationBuilder
