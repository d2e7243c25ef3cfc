package app.model

/** How the user shared: saved the image, or sent it to Facebook, Instagram or another app. */
enum class ShareMethod {
    Download,
    Facebook,
    Instagram,
    More,
}
