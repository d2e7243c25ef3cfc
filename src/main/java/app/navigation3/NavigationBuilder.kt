/*
 * Gives navigation.NavigationBuilder a second name in this package.
 */
package app.navigation3

typealias NavigationBuilder = navigation.NavigationBuilder
