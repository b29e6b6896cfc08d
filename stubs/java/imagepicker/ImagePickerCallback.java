// Stands in for the image picker library's chooser-dialog callback (com.github.dhaval2404.imagepicker, not served
// here): the source picked in the chooser starts the picker; no source (cancel) reports a cancelled result.
package imagepicker;

import imageprovider.ImageSource;

public class ImagePickerCallback {
    private final ImagePickerBuilder builder;
    private final int requestCode;

    public ImagePickerCallback(ImagePickerBuilder builder, int requestCode) {
        this.builder = builder;
        this.requestCode = requestCode;
    }

    public void onResult(ImageSource source) {
        if (source == null) {
            builder.cancel(requestCode);
            return;
        }
        builder.setImageSource(source);
        builder.start(requestCode);
    }
}
