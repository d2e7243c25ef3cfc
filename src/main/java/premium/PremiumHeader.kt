package premium

/** The premium page's heading: its title and subtitle. */
class PremiumHeader(val title: String, val subtitle: String)
