/*
 * Inflates activity_avtarify_guid after the superclass setup. No views are looked up and no state
 * is saved.
 */
package com.lannotix.womboavtarifyclue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This screen only sets its layout.
 */
public class AvtarifyGuidActivity extends AppCompatActivity {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtarify_guid);
    }

}
