package app.overlay

/** Service of the overlay-permission module; the startup flow looks it up before its guide check. */
interface OverlayPermissionService

/** The overlay-permission module is part of this app. */
class OverlayPermissionServiceImpl : OverlayPermissionService
