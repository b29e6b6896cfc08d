// Stands in for the image picker library's ImagePicker.Builder (com.github.dhaval2404.imagepicker, not served
// here), built on AndroidX's activity-result API: start() takes a photo (CAMERA) or picks an image (GALLERY),
// saves it under filePath and hands the file's Uri to the fragment's onActivityResult with the given request code,
// as the library's picker screen did. An image larger than maxFileSize (bytes, 0 = no limit) comes back as cancelled.
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import imageprovider.ImageSource;

public class ImagePickerBuilder {
    /** The app's FileProvider (see the manifest), through which the camera writes the photo. */
    private static final String AUTHORITY = "com.example.iwdms.provider";

    private final Fragment fragment;
    private ImageSource imageSource = ImageSource.BOTH;
    private long maxFileSize;
    private String filePath;

    public ImagePickerBuilder(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentActivity getActivity() {
        return fragment.requireActivity();
    }

    public ImageSource getImageSource() {
        return imageSource;
    }

    public void setImageSource(ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** Starts the camera or the image chooser; the result reaches the fragment's onActivityResult(requestCode, ...). */
    @SuppressWarnings("deprecation")
    public void start(int requestCode) {
        FragmentActivity activity = getActivity();
        File dir = filePath != null ? new File(filePath) : new File(activity.getFilesDir(), "ImagePicker");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        String key = "imagepicker_" + requestCode + "_" + System.nanoTime();
        if (imageSource == ImageSource.CAMERA) {
            ActivityResultLauncher<Uri>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.TakePicture(), taken -> {
                launcher[0].unregister();
                deliver(requestCode, Boolean.TRUE.equals(taken) ? file : null);
            });
            launcher[0].launch(FileProvider.getUriForFile(activity, AUTHORITY, file));
        } else {
            ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register(key, new ActivityResultContracts.GetContent(), uri -> {
                launcher[0].unregister();
                deliver(requestCode, uri != null && copy(activity, uri, file) ? file : null);
            });
            launcher[0].launch("image/*");
        }
    }

    /** Reports a cancelled pick (the chooser was closed without a source). */
    void cancel(int requestCode) {
        deliver(requestCode, null);
    }

    @SuppressWarnings("deprecation")
    private void deliver(int requestCode, File file) {
        if (file == null || !file.exists() || (maxFileSize > 0 && file.length() > maxFileSize)) {
            fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        } else {
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        }
    }

    private static boolean copy(Activity activity, Uri uri, File file) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return false;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
