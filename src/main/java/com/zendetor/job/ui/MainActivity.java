/*
 * Empty activity whose class is used as the badge target and running-task check.
 */
package com.zendetor.job.ui;

import android.app.Activity;

public class MainActivity extends Activity {
}
