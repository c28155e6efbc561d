package com.lannotix.womboavtarifyclue;

import android.os.Bundle;

import b.b.c.h;

/**
 * This screen only sets its layout and holds no state or listeners.
 */
public class AvtariFyGuidSecondActivity extends h {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtari_fy_guid_second);


    }

}
