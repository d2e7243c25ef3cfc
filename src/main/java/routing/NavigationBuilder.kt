package routing

typealias NavigationBuilder = navigation.NavigationBuilder
