/*
 * Android Service whose onCreate, onDestroy and onBind lifecycle are each forwarded to a native
 * method bound by the Mono runtime. The static block registers those three native methods with
 * their JNI signatures. The constructor activates the managed peer only when the runtime class is
 * exactly this one. The refList methods retain or release objects for the runtime.
 */
package com.mibetia.pointman.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TranEarthAuthService extends Service implements IGCUserPeer
{
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides with the Mono runtime
    static
    {
        // The onBind entry's signature ends in Landroid/os/IBinder;, matching the IBinder returned
        // by n_onBind.
        __md_methods = "n_onCreate:()V:GetOnCreateHandler\nn_onDestroy:()V:GetOnDestroyHandler\nn_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("PointManVS.Droid.auth.TranEarthAuthService, PointManVS.Droid",
                TranEarthAuthService.class, __md_methods);
    }

    public TranEarthAuthService()
    {
        // Exact-class check: subclasses skip activation in this constructor.
        if (getClass() == TranEarthAuthService.class)
        {
            TypeManager.Activate("PointManVS.Droid.auth.TranEarthAuthService, PointManVS.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate()
    {
        n_onCreate();
    }

    @Override
    public void onDestroy()
    {
        n_onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // The binder handed to clients is whatever the native method returns, null included.
        return n_onBind(intent);
    }

    @Override
    public void monodroidAddReference(Object obj)
    {
        // Lazy creation; repeated adds of the same object keep every copy because ArrayList allows
        // duplicates.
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

    private native IBinder n_onBind(Intent intent);

    private native void n_onCreate();

    private native void n_onDestroy();
}
