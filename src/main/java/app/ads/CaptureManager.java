package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Makes the file the camera writes its photo to. imagePath is that file's path once
 * createCameraIntent has run.
 */
public class CaptureManager {
    public final Activity activity;
    public String imagePath;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * A camera intent whose output is a new file in the app's pictures folder, passed as a file Uri
     * (PhotoApp turns off the file-Uri check for this).
     */
    public Intent createCameraIntent() throws IOException {
        File file = File.createTempFile("IMG_", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        imagePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }
}
