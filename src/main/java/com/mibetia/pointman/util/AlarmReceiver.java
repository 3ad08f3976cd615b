/*
 * Broadcast receiver whose onReceive is handed straight to a native method bound by the Mono
 * runtime. The class registers that single method when it loads. The constructor activates the
 * managed peer for direct instances, and refList keeps runtime-supplied objects reachable until
 * cleared.
 */
package com.mibetia.pointman.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AlarmReceiver extends BroadcastReceiver implements IGCUserPeer
{
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides with the Mono runtime
    static
    {
        // One entry only, pairing n_onReceive with its two-argument JNI signature.
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("PointManVS.Droid.util.AlarmReceiver, PointManVS.Droid", AlarmReceiver.class,
                __md_methods);
    }

    public AlarmReceiver()
    {
        // Subclass instances are not activated here because getClass() differs.
        if (getClass() == AlarmReceiver.class)
        {
            TypeManager.Activate("PointManVS.Droid.util.AlarmReceiver, PointManVS.Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Both Context and Intent reach native code unchanged; no Java-side work happens on
        // receipt.
        n_onReceive(context, intent);
    }

    @Override
    public void monodroidAddReference(Object obj)
    {
        // The list is made on demand and then kept for the receiver's lifetime.
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            refList.clear();
        }
    }

    private native void n_onReceive(Context context, Intent intent);
}
