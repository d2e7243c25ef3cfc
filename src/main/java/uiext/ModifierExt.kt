package uiext

/** A modifier extension holder as ConstantProvider's case 21 makes it. */
class ModifierExt
