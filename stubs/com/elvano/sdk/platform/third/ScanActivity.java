package com.elvano.sdk.platform.third;

import android.app.Activity;

/** Stand-in for the camera scanner's screen; shows nothing. */
public class ScanActivity extends Activity {
}
