/*
 * Checks that the sign-in activity and service forward their callbacks to the Runtime handler,
 * with a fresh Recorder installed at the start of each test. The activity test checks the first
 * three forwarded names and the first activation's managed type. The service test has the recorder
 * answer n_onBind with a binder of its own and checks that onBind returns that same object.
 */
package com.mibetia.pointman.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.mibetia.pointman.Recorder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class TranEarthAuthTest
{
    @Test
    public void signInScreenForwardsCreateFinishAndBack()
    {
        Recorder runtime = Recorder.install();
        TranEarthAuthActivity activity = Robolectric.buildActivity(TranEarthAuthActivity.class).create().get();
        activity.finish();
        assertTrue(activity.isFinishing());
        activity.onBackPressed();
        // Only the first three names are compared, so calls forwarded after onBackPressed do not
        // fail the test.
        assertEquals(Arrays.asList("n_onCreate", "n_finish", "n_onBackPressed"), runtime.names().subList(0, 3));
        assertEquals("PointManVS.Droid.auth.TranEarthAuthActivity, PointManVS.Droid", runtime.activations.get(0)[0]);
    }

    @Test
    public void signInServiceHandsOnTheManagedBinderUnchanged()
    {
        Recorder runtime = Recorder.install();
        IBinder managed = new Binder();
        // Once answer is set every call goes through it, so n_onCreate and n_onDestroy get null
        // back instead of callBase.
        runtime.answer = call -> call.name.equals("n_onBind") ? managed : null;
        Intent intent = new Intent("sign-in");
        ServiceController<TranEarthAuthService> service = Robolectric.buildService(TranEarthAuthService.class, intent)
                .create();
        assertSame(managed, service.get().onBind(intent));
        assertArrayEquals(new Object[] { intent }, runtime.last().args);
        // destroy adds n_onDestroy after the n_onBind from the direct onBind call.
        service.destroy();
        assertEquals(Arrays.asList("n_onCreate", "n_onBind", "n_onDestroy"), runtime.names());
    }
}
