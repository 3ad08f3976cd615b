/*
 * Launches the package's launcher activity and walks it through its lifecycle and a set of
 * callbacks, printing what reaches the Runtime handler. The handler is set on the static
 * Runtime.handler before any activity is built, so the activation is already seen. Each invoke
 * returns call.callBase(), so the run only logs. The launcher intent's component name picks the
 * activity class by reflection, and a new intent, an activity result, a permission result and a
 * back press then follow in that order.
 */
package com.mibetia.pointman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric, the Android host here, launches the app as the launcher does, under
 * the runtime stand-in, and prints each call that reaches the runtime before doing its default.
 * Run with: mvn -B test -Dtest=AppStartRun
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartRun
{
    @Test
    public void launch() throws Exception
    {
        Runtime.handler = new Runtime.Handler()
        {
            @Override
            public void registered(String managedType, Class<?> type, String methods)
            {
                // The methods string holds one entry per line, so splitting on newlines prints
                // them as a list.
                System.out.println("register " + managedType + " <- " + type.getName() + " "
                        + Arrays.toString(methods.split("\n")));
            }

            @Override
            public void activated(String managedType, String signature, Object peer, Object[] args)
            {
                System.out.println("activate " + managedType + " (" + signature + ") " + Arrays.toString(args));
            }

            @Override
            public Object invoke(Runtime.Call call) throws Throwable
            {
                System.out.println("call " + call.type.getSimpleName() + "." + call.name + " "
                        + Arrays.deepToString(call.args));
                return call.callBase();
            }
        };
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("launcher intent: " + launch);
        // The cast is unchecked because the class is only known from a name at run time.
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        // The lifecycle steps run in the order a launch uses, ending with the activity visible.
        Activity activity = controller.create().start().resume().visible().get();
        System.out.println("resumed: " + activity.isResumed());
        // newIntent delivers the intent to the running activity instead of building a new one.
        controller.newIntent(new Intent(Intent.ACTION_VIEW).putExtra("project", "survey-1"));
        Intent photo = new Intent("android.media.action.IMAGE_CAPTURE");
        activity.startActivityForResult(photo, 1);
        // The result is matched to the request above by its code 1.
        shadowOf(activity).receiveResult(photo, Activity.RESULT_OK, new Intent().putExtra("file", "point-7.jpg"));
        activity.onRequestPermissionsResult(2, new String[] { "android.permission.ACCESS_FINE_LOCATION" },
                new int[] { 0 });
        activity.onBackPressed();
        System.out.println("finishing: " + activity.isFinishing());
    }
}
