package router

typealias NavigationBuilder = navigation.NavigationBuilder
