/*
 * An empty activity that keeps AppCompatActivity's behavior unchanged.
 */
package com.velderel.boaojinti.activity;

import android.support.v7.app.AppCompatActivity;

public class PlayVedeo2Activity extends AppCompatActivity {
}
