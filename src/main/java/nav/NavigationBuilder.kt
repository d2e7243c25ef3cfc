package nav

typealias NavigationBuilder = navigation.NavigationBuilder
