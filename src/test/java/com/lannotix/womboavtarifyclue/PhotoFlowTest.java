/*
 * Robolectric tests of the photo flow: SecondActivity's tv1 captures with the camera and tv2 picks
 * from the gallery, both after a Dexter permission request. Either result opens ThirdActivity with
 * the image path as "pathImage". Denied permissions lead to a dialog offering app settings, and a
 * second request while one is pending only shows a toast. ThirdActivity shows the file, proceeds
 * to FourthActivity and finishes on back. Each test starts from a fully set-up SecondActivity
 * whose controller is kept for recreation, and the helpers clear the started-activity queue so
 * later checks see only later starts.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {
    /**
     * The three permissions both buttons ask for. Granting all of them lets Dexter answer without
     * opening its own activity.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Answers a content Uri's DATA column with the Uri's own path. */
    public static class Images extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {uri.getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivityController<SecondActivity> page;
    private SecondActivity second;

    @Before
    public void setUp() {
        TestSupport.reset();
        // Keeping the controller lets a test call recreate() on this same activity.
        page = Robolectric.buildActivity(SecondActivity.class).setup();
        second = page.get();
    }

    private IntentForResult clickGranted(int button) {
        // With all three permissions granted, the click goes straight to the camera or gallery
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        second.findViewById(button).performClick();
        // Takes the request that was started for result; the clear below then drops it and
        // anything else queued.
        IntentForResult started = shadowOf(second).getNextStartedActivityForResult();
        shadowOf(second).clearNextStartedActivities();
        return started;
    }

    private AlertDialog denyAll(int button) {
        second.findViewById(button).performClick();
        Intent ask = shadowOf(second).getNextStartedActivity();
        // Without grants the click starts DexterActivity. It is built from that intent and told
        // that all three permissions were refused, -1 being PackageManager.PERMISSION_DENIED.
        Robolectric.buildActivity(DexterActivity.class, ask).setup().get()
                .onRequestPermissionsResult(42, PERMS, new int[] {-1, -1, -1});
        shadowOf(second).clearNextStartedActivities();
        // The refusal must leave a showing AlertDialog on the page.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Dismissal is posted, so the looper is idled before checking that the dialog closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private void assertOpensThird(String path) {
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(ThirdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("pathImage"));
    }

    @Test
    public void cameraResultOpensThirdWithCapturedFile() {
        IntentForResult camera = clickGranted(R.id.tv1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera must receive a file Uri for a file that already exists, giving the capture a
        // place to write.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("file", out.getScheme());
        assertTrue(new File(out.getPath()).exists());
        // A null data intent is enough, because the path comes from the file chosen before launch.
        shadowOf(second).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertOpensThird(out.getPath());
        // The path survives the page being recreated while the camera is open.
        out = clickGranted(R.id.tv1).intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The recreated page gets no new click, so it must restore the pending path from saved
        // state. The first request code is reused, which only works if both clicks use the same
        // code.
        second = page.recreate().get();
        second.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertOpensThird(out.getPath());
    }

    @Test
    public void galleryPickOpensThirdWithDataPath() {
        Robolectric.setupContentProvider(Images.class, "test.images");
        IntentForResult pick = clickGranted(R.id.tv2);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        // A cancelled pick must start nothing.
        shadowOf(second).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(second).getNextStartedActivity());
        // The authority test.images matches the provider registered above.
        Intent picked = new Intent().setData(Uri.parse("content://test.images/pics/7.jpg"));
        shadowOf(second).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        assertOpensThird("/pics/7.jpg");
    }

    @Test
    public void permanentDenialShowsSettingsDialog() {
        // After a refusal from the camera button, the positive button must open this app's details
        // settings with request code 101.
        AlertDialog dialog = denyAll(R.id.tv1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        IntentForResult settings = shadowOf(second).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.lannotix.womboavtarifyclue", settings.intent.getDataString());
        assertEquals(101, settings.requestCode);
        // After a refusal from the gallery button, the negative button only closes the dialog.
        dialog = denyAll(R.id.tv2);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void requestWhileOneIsOngoingToastsError() {
        // Nothing is granted, so this starts DexterActivity and leaves the request pending.
        second.findViewById(R.id.tv1).performClick();
        Intent ask = shadowOf(second).getNextStartedActivity();
        second.findViewById(R.id.tv1).performClick();
        // A second request while the first is pending produces this toast; the trailing space is
        // part of the text.
        assertEquals("Error occurred! ", ShadowToast.getTextOfLatestToast());
        second.findViewById(R.id.tv2).performClick();
        // The gallery button hits the same pending request and adds a second toast.
        assertEquals(2, ShadowToast.shownToastCount());
        Robolectric.buildActivity(DexterActivity.class, ask).setup().destroy();
    }

    private static Bitmap shown(ThirdActivity third) {
        // Returns null when the ImageView holds a BitmapDrawable without a bitmap; a null drawable
        // would throw instead.
        return ((BitmapDrawable) ((ImageView) third.findViewById(R.id.image)).getDrawable()).getBitmap();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thirdShowsImageProceedsAndGoesBack() throws Exception {
        File file = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // NATIVE graphics mode makes compress and decode real, so a 3 by 2 PNG is written and
            // the page must decode it to width 3.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ThirdActivity third = Robolectric.buildActivity(ThirdActivity.class,
                new Intent().putExtra("pathImage", file.getPath())).setup().get();
        assertEquals(3, shown(third).getWidth());
        third.findViewById(R.id.proceed).performClick();
        assertEquals(FourthActivity.class.getName(),
                shadowOf(third).getNextStartedActivity().getComponent().getClassName());
        third.onBackPressed();
        assertTrue(third.isFinishing());
        // With the file gone, a fresh ThirdActivity must still start and show no bitmap.
        file.delete();
        assertNull(shown(Robolectric.buildActivity(ThirdActivity.class,
                new Intent().putExtra("pathImage", file.getPath())).setup().get()));
    }
}
