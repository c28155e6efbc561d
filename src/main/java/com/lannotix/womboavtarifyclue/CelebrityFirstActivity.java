/*
 * Shows five text items, tv1 to tv5, and any of them opens CelebritySecondActivity. Each listener
 * builds the same intent with no extras, so the next screen cannot tell which item was tapped.
 */
package com.lannotix.womboavtarifyclue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CelebrityFirstActivity extends AppCompatActivity {


    /**
     * Each field is set once in onCreate and used only to attach a click listener.
     */
    public TextView  firstText, secondText, thirdText, fourthText, fifthText;


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celebrity_first);




        // All five ids must exist in activity_celebrity_first. findViewById returns null for a
        // missing one, and the setOnClickListener call below would then throw.
        firstText = findViewById(R.id.tv1);
        secondText = findViewById(R.id.tv2);
        thirdText = findViewById(R.id.tv3);
        fourthText = findViewById(R.id.tv4);
        fifthText = findViewById(R.id.tv5);





        firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with the application context but started through this
                // activity, so it opens in the current task without extra flags.
                Intent intent = new Intent(getApplicationContext(), CelebritySecondActivity.class);
                startActivity(intent);
            }
        });

        secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CelebritySecondActivity.class);
                startActivity(intent);
            }
        });

        thirdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CelebritySecondActivity.class);
                startActivity(intent);
            }
        });

        fourthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CelebritySecondActivity.class);
                startActivity(intent);
            }
        });

        fifthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), CelebritySecondActivity.class);
                startActivity(intent);
            }
        });

    }

}
