package amen.blessed.app.base.models

/** Where the verse share sheet sends the verse as text. */
enum class LinkSharePlatform {
    WhatsApp,
    Facebook,
    Instagram,
    More,
}
