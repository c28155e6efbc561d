package com.lannotix.womboavtarifyclue;

import android.os.Bundle;

import b.b.c.h;

/**
 * This screen sets its layout first; onCreate then ends as noted below.
 */
public class AvtarifyGuidActivity extends h {


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtarify_guid);

        // Always ends with a NullPointerException.
        throw null;
    }

}
