package lantaren

/** A section's header: its title and optional subtitle. */
class SectionHeader(val title: String, val subtitle: String?)
