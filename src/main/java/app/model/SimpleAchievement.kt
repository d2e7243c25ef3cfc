/*
 * Holds an icon as an integer, an optional name and a required description.
 */
package app.model

data class SimpleAchievement(val icon: Int, val name: String?, val desc: String)
