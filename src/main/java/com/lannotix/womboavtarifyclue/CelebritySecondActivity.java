/*
 * Displays the activity_celebrity_second layout. It reads no intent extras, which matches the
 * extra-free intents that open it.
 */
package com.lannotix.womboavtarifyclue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CelebritySecondActivity extends AppCompatActivity {



    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrity_second);



    }

}
