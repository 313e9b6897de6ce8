package com.elrador.cpp;

import android.app.Activity;
import android.os.Bundle;

import dev.axmol.lib.AxmolActivity;

/**
 * The program's start: the engine's activity, with the static that the push and ad bridges read
 * to reach the running game.
 */
public class AppActivity extends AxmolActivity {
    public static Activity mainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainActivity = this;
    }
}
