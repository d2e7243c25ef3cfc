package options

/** An option of a listing's options menu (no member of it is read where it is picked). */
class OptionItem
