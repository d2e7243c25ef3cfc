package router

typealias ServiceLocator<T> = locator.ServiceLocator<T>
