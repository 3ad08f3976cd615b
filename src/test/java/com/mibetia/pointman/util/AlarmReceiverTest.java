/*
 * Schedules an alarm whose PendingIntent broadcasts to AlarmReceiver, fires it through
 * Robolectric's alarm shadow and checks that the receiver forwards onReceive, with a context and
 * the intent, to the Runtime handler. The broadcast is delivered on the main looper, so the looper
 * is idled before the recorder is read.
 */
package com.mibetia.pointman.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.mibetia.pointman.Recorder;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest
{
    @Test
    public void alarmBroadcastReachesTheReceiverThroughTheManifest()
    {
        Recorder runtime = Recorder.install();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        Intent alarm = new Intent(context, AlarmReceiver.class).putExtra("project", "survey-1");
        // The trigger time is only needed for scheduling; fireAlarm sends the alarm at once.
        alarms.set(AlarmManager.RTC_WAKEUP, 60_000,
                PendingIntent.getBroadcast(context, 0, alarm, PendingIntent.FLAG_IMMUTABLE));
        ShadowAlarmManager system = shadowOf(alarms);
        system.fireAlarm(system.peekNextScheduledAlarm());
        // Without this idle the broadcast stays queued and last() would not yet hold n_onReceive.
        shadowOf(Looper.getMainLooper()).idle();
        Runtime.Call call = runtime.last();
        assertEquals("n_onReceive", call.name);
        assertEquals("survey-1", ((Intent) call.args[1]).getStringExtra("project"));
        // Only the package name is compared, since the receiver's context need not be the
        // application object itself.
        assertEquals(context.getPackageName(), ((Context) call.args[0]).getPackageName());
    }
}
