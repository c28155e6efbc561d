package com.lannotix.womboavtarifyclue;

import android.os.Bundle;

import b.b.c.h;

/**
 * Every entry in CelebrityFirstActivity opens this screen, which only sets its layout.
 */
public class CelebritySecondActivity extends h {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrity_second);



    }

}
