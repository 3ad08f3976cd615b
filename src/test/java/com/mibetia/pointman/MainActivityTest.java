/*
 * Checks that MainActivity hands its activation and each lifecycle and result callback to the
 * Runtime handler with the very objects it received. A Recorder installed first captures
 * everything; each step is followed by a check on the newest call, and the final name list fixes
 * the order in which the callbacks arrived.
 */
package com.mibetia.pointman;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    @Test
    public void launchReachesTheRuntimeWithEachCallbackAndItsArguments()
    {
        Recorder runtime = Recorder.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The first activation names the managed type with its assembly, and its third slot is the
        // Java peer, which must be this activity.
        assertEquals("PointManVS.Droid.MainActivity, PointManVS.Droid", runtime.activations.get(0)[0]);
        assertSame(activity, runtime.activations.get(0)[2]);

        Intent intent = new Intent("open");
        controller.newIntent(intent);
        assertSame(intent, runtime.last().args[0]);
        Intent request = new Intent("pick");
        Intent data = new Intent("picked");
        activity.startActivityForResult(request, 7);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        // Request and result codes arrive boxed, so 7 and RESULT_OK compare as Integers alongside
        // the same data intent.
        assertArrayEquals(new Object[] { 7, Activity.RESULT_OK, data }, runtime.last().args);
        String[] permissions = { "android.permission.ACCESS_FINE_LOCATION" };
        int[] grants = { 0 };
        activity.onRequestPermissionsResult(3, permissions, grants);
        assertArrayEquals(new Object[] { 3, permissions, grants }, runtime.last().args);
        activity.onBackPressed();
        // setup runs several lifecycle steps, yet only onCreate and onResume are forwarded, so
        // they are the first two names.
        assertEquals(Arrays.asList("n_onCreate", "n_onResume", "n_onNewIntent", "n_onActivityResult",
                "n_onRequestPermissionsResult", "n_onBackPressed"), runtime.names());
        // Recorder's answer is null here, so onBackPressed runs its base code, which finishes the
        // activity.
        assertTrue(activity.isFinishing());
    }
}
