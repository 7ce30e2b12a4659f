/*
 * Starts MainActivity at once and finishes itself without setting a layout, so going back from the
 * main screen never returns here.
 */
package com.ixsavo.jseven.activty;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixsavo.jseven.MainActivity;

/**
 * The splash. Its ad is the ad stand-in, which shows nothing, so it goes straight on to the main
 * screen.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
