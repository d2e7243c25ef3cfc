package topics

/** A list of topics, by name. */
class TopicList(val topics: List<String>)
