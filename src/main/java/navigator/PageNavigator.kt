package navigator

typealias PageNavigator = navigation.NavigationBuilder
