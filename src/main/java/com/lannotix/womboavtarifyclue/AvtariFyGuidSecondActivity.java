/*
 * Displays the activity_avtari_fy_guid_second layout and nothing else. It has no fields, listeners
 * or saved state.
 */
package com.lannotix.womboavtarifyclue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AvtariFyGuidSecondActivity extends AppCompatActivity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avtari_fy_guid_second);


    }

}
