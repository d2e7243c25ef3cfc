package images

/** An option of the image picker (camera or gallery; no member of it is read where it is handed on). */
class ImageOption
