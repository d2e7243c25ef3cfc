package router

typealias RouteRequest = navigation.NavigationBuilder
