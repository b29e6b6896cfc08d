// Stands in for the image picker library's ImageProvider (com.github.dhaval2404.imagepicker.constant.ImageProvider,
// not served here): where the picked image comes from.
package imageprovider;

public enum ImageSource {
    GALLERY, CAMERA, BOTH
}
