/*
 * Image source picker. The camera and gallery buttons each request camera and storage permissions
 * through Dexter, then start a capture or a pick and wait for the result. onActivityResult turns
 * either result into a file path and opens ThirdActivity with it under "pathImage". CaptureManager
 * holds the path of the pending camera image, and onSaveInstanceState and onCreate carry that path
 * across activity recreation. onCreate also makes the start-up interstitial choice and starts a
 * native ad load that onDestroy releases.
 */
package com.lannotix.womboavtarifyclue;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManagerHolder;
import app.ads.CaptureManager;
import app.ads.AdConfig;
import app.ads.InterstitialHolder;
import app.ads.PermissionSettingsDialog;
import app.ads.SecondActivityBPermissionErrorListener;
import app.ads.SecondActivityPermissionErrorListener;
import app.ads.SecondNativeAdListener;
import c.h.b.a.a.n;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;

public class SecondActivity extends AppCompatActivity {
    public TextView cameraButton,galleryButton;
    /**
     * Request codes 52 and 53 tell the camera result and the gallery result apart in
     * onActivityResult.
     */
    private final int CAMERA_RQST = 52;
    private final int GALLERY_RQST = 53;
    public CaptureManager captureManager;
    public LinearLayout adContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public final String logTag = "NativeAdActivity".getClass().getSimpleName();

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK results are acted on. A cancelled capture or pick returns RESULT_CANCELED
        // and opens nothing.
        if (resultCode == RESULT_OK) {
            if(requestCode == CAMERA_RQST){

                // captureManager is normally set in onCreate. This fallback builds a new one whose
                // imagePath is whatever CaptureManager starts with.
                if(captureManager==null){
                    captureManager = new CaptureManager(SecondActivity.this);
                    System.out.println("captureManager===>>>>>"+ captureManager.imagePath);
                }
                System.out.println("captureManager===>>>>>1"+ captureManager.imagePath);
                // The path sent on is the one captureManager holds when the result arrives. A
                // recreated activity gets it back from the saved state in onCreate.
                Intent in2 = new Intent(getApplicationContext(),ThirdActivity.class);
                in2.putExtra("pathImage", captureManager.imagePath);
                startActivity(in2);

            }else if (requestCode == GALLERY_RQST) {

                // For a gallery pick, the returned Uri is resolved to a filesystem path by
                // getRealPathFromUri before it is passed to ThirdActivity.
                getRealPathFromUri(intent.getData());
                Intent in3 = new Intent(getApplicationContext(),ThirdActivity.class);
                in3.putExtra("pathImage", getRealPathFromUri(intent.getData()));
                startActivity(in3);
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        getWindow().setNavigationBarColor(Color.parseColor("#424160"));

        cameraButton = (TextView)findViewById(R.id.tv1);
        galleryButton = (TextView)findViewById(R.id.tv2);

        // captureManager is created before the restore so the saved path can be written into it.
        // The key "imagePath" must match the one used in onSaveInstanceState.
        captureManager = new CaptureManager(SecondActivity.this);
        if (savedInstanceState != null) {
            captureManager.imagePath = savedInstanceState.getString("imagePath");
        }

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three permissions must be granted before the camera intent starts.
                // createCameraIntent may throw IOException and startActivityForResult may throw
                // ActivityNotFoundException. Both are only printed, and the tap then does nothing.
                Dexter.withContext(SecondActivity.this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            try {
                                startActivityForResult(captureManager.createCameraIntent(), CAMERA_RQST);
                            } catch (IOException | ActivityNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        // Checked separately from the grant test, so a permanent denial always
                        // reaches PermissionSettingsDialog.show.
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            PermissionSettingsDialog.show(SecondActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> list,
                            PermissionToken permissionToken
                    ) {
                        // Continuing the token goes straight on to the system prompt without
                        // showing any rationale.
                        permissionToken.continuePermissionRequest();
                    }
                })
                        .withErrorListener(new SecondActivityPermissionErrorListener(SecondActivity.this))
                        .onSameThread()
                        .check();

            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The gallery button asks for the same three permissions, CAMERA included, and
                // opens the picker only when all of them are granted.
                Dexter.withContext(SecondActivity.this)
                        .withPermissions(
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {

                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            // Picks from MediaStore's shared-storage images.
                            Intent pickFromGalleryIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            );
                            startActivityForResult(pickFromGalleryIntent, GALLERY_RQST);
                        }
                        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            PermissionSettingsDialog.show(SecondActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(
                            List<PermissionRequest> list,
                            PermissionToken permissionToken
                    ) {
                        permissionToken.continuePermissionRequest();
                    }
                })
                        .withErrorListener(new SecondActivityBPermissionErrorListener(SecondActivity.this))
                        .onSameThread()
                        .check();

            }
        });


        // Same reversed flag meaning as FourthActivity: 2 calls showAd directly, 1 prefers a
        // loaded Audience Network interstitial.
        if (Integer.parseInt(AdConfig.flag)==2){
            System.out.println("IN==>>==>>>Flag===1");
            showAd();
        }
        else if(Integer.parseInt(AdConfig.flag)==1){
            com.facebook.ads.InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;
            if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                System.out.println("IN==>>==>>>Flag===9");
                InterstitialHolder.interstitialAd.show();
            }else {
                showAd();
                System.out.println("IN==>>==>>>Flag===10");
            }
        }

        // The load starts after the interstitial choice, whatever the flag value is.
        // SecondNativeAdListener receives this activity.
        nativeAd = new NativeAd(SecondActivity.this, AdConfig.nativeAdId);

        SecondNativeAdListener adListener = new SecondNativeAdListener(SecondActivity.this);

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

    }

    /**
     * f() runs when adManager exists and a() is true. When a() is false, the InterstitialHolder ad
     * is shown only if it is loaded. When adManager is null, nothing is shown. initialize with the
     * application context runs last on every path, after adManager has been read.
     */
    public void showAd() {
        n admgr = AdManagerHolder.getInstance().adManager;
        System.out.println("In=========>>===1");
        if (admgr != null) {
            System.out.println("In=========>>===2");
            if (admgr.a()) {
                admgr.f();
                System.out.println("In=========>>===3");
            } else {
                com.facebook.ads.InterstitialAd interstitialAd = InterstitialHolder.interstitialAd;
                if(interstitialAd != null && interstitialAd.isAdLoaded()) {
                    System.out.println("In==>>>>>>>>>==>>>>>");
                    InterstitialHolder.interstitialAd.show();
                }
                System.out.println("In=========>>===4");
            }

        }

        AdManagerHolder.getInstance().initialize(getApplicationContext());

    }

    /**
     * A content Uri is resolved through the MediaStore DATA column. The method queries only that
     * column, moves to the first row and returns its string, so a picked image Uri yields the path
     * stored for that image. managedQuery ties the cursor to this activity's lifecycle.
     */
    public String getRealPathFromUri(Uri contentUri) {

        String strFilePathImage = "";

        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();

        strFilePathImage = cursor.getString(column_index);

        return strFilePathImage;

    }

    /**
     * The pending camera path is saved so that a recreated activity still has it to pass on in
     * onActivityResult.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", captureManager.imagePath);
    }

    @Override
    public void onDestroy() {
        // This releases the native ad built in onCreate.
        nativeAd.destroy();
        super.onDestroy();
    }
}
