package members

/** The room's host as the member list shows it. */
class HostMember(val id: String, val name: String, val avatar: String, val frameUrl: String?)
