package app.donation

typealias NavigationBuilder = navigation.NavigationBuilder
