package w

typealias NavigationBuilder = navigation.NavigationBuilder
