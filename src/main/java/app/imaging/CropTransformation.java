package app.imaging;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Scales an image to fill the view and crops the rest (Glide's CenterCrop). */
public class CropTransformation extends CenterCrop {
}
