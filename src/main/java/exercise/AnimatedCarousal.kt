package exercise

/** The pages a carousel turns through, shown one after another. */
class AnimatedCarousal(val pages: List<String>)
