package routing

typealias NavigationRouter = navigation.NavigationRouter
