// Stand-in for Haze (dev.chrisbanes.haze), the backdrop-blur library, which is not in the build: the state of a blurred area.
package dev.chrisbanes.haze

class HazeState
