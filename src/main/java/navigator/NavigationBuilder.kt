package navigator

typealias NavigationBuilder = navigation.NavigationBuilder
