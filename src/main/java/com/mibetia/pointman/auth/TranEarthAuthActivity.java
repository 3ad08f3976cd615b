/*
 * Android activity for authentication whose onCreate, finish and onBackPressed are each handed to
 * a native method bound by the Mono runtime. The static initializer registers those three methods
 * under a managed type name, and the constructor activates the managed counterpart only for direct
 * instances. Objects passed to monodroidAddReference stay in refList until
 * monodroidClearReferences empties it.
 */
package com.mibetia.pointman.auth;

import android.os.Bundle;

import crc643f46942d9dd1fff9.FormsApplicationActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class TranEarthAuthActivity extends FormsApplicationActivity implements IGCUserPeer
{
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the managed overrides with the Mono runtime
    static
    {
        // Three entries, one for each native method declared at the end of the class; a callback
        // and its entry must be added or removed together.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_finish:()V:GetFinishHandler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
        mono.android.Runtime.register("PointManVS.Droid.auth.TranEarthAuthActivity, PointManVS.Droid",
                TranEarthAuthActivity.class, __md_methods);
    }

    public TranEarthAuthActivity()
    {
        // A subclass instance fails this exact-class test and is not activated by this
        // constructor.
        if (getClass() == TranEarthAuthActivity.class)
        {
            TypeManager.Activate("PointManVS.Droid.auth.TranEarthAuthActivity, PointManVS.Droid", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        n_onCreate(savedInstanceState);
    }

    @Override
    public void finish()
    {
        // Even a finish() call made from Java lands in native code, and super.finish() is never
        // reached from this override.
        n_finish();
    }

    @Override
    public void onBackPressed()
    {
        n_onBackPressed();
    }

    @Override
    public void monodroidAddReference(Object obj)
    {
        // The list appears on first use and is never set back to null; clearing only empties it.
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

    private native void n_finish();

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle savedInstanceState);
}
