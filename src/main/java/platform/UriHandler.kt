package platform

typealias UriHandler = androidx.compose.ui.platform.UriHandler
