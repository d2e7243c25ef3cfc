package router

typealias Navigator = navigation.NavigationBuilder
