package amen.blessed.app.base.models

/** Where the verse share sheet sends the verse image: saved to the album, or shared to an app. */
enum class SharePlatform {
    Download,
    Facebook,
    Instagram,
    More,
}
