package images

import androidx.appcompat.app.AppCompatActivity

/** An image picker: what picking one of its options does from the page. */
class ImagePicker(val onPick: (AppCompatActivity, ImageOption) -> Unit)
