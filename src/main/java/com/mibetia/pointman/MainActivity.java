/*
 * Android activity whose listed lifecycle callbacks run managed code through the Mono runtime.
 * Each overridden callback passes its arguments unchanged to a matching native n_ method. When the
 * class loads, the static block hands __md_methods to Runtime.register. The constructor then
 * activates the managed counterpart for direct instances. refList holds objects that the runtime
 * asks this peer to keep reachable from Java until it clears them.
 */
package com.mibetia.pointman;

import android.content.Intent;
import android.os.Bundle;

import crc643f46942d9dd1fff9.FormsApplicationActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class MainActivity extends FormsApplicationActivity implements IGCUserPeer
{
    /**
     * Each newline-terminated entry has three colon-separated parts: the native method name, its
     * JNI signature and a handler getter name; the six entries match the six native methods below.
     */
    public static final String __md_methods;
    /**
     * Stays null until the first monodroidAddReference call creates it.
     */
    private ArrayList refList;

    // Registers the managed overrides with the Mono runtime
    static
    {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\nn_onResume:()V:GetOnResumeHandler\nn_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\nn_onBackPressed:()V:GetOnBackPressedHandler\n";
        mono.android.Runtime.register("PointManVS.Droid.MainActivity, PointManVS.Droid", MainActivity.class,
                __md_methods);
    }

    public MainActivity()
    {
        // Activation runs only for an exact MainActivity instance; an instance of a subclass skips
        // it here. The empty string and empty array pass no constructor arguments.
        if (getClass() == MainActivity.class)
        {
            TypeManager.Activate("PointManVS.Droid.MainActivity, PointManVS.Droid", "", this, new Object[0]);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The Java superclass onCreate is not called here, so the native handler alone decides
        // what creation does; the same holds for the other overrides.
        n_onCreate(bundle);
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        n_onNewIntent(intent);
    }

    @Override
    public void onResume()
    {
        n_onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        n_onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        n_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        n_onBackPressed();
    }

    @Override
    public void monodroidAddReference(Object obj)
    {
        // Created lazily, so a peer that never receives a reference allocates no list.
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences()
    {
        // Clearing before any reference was added is a no-op because the list is still null.
        if (refList != null)
        {
            refList.clear();
        }
    }

    private native void n_onActivityResult(int requestCode, int resultCode, Intent data);

    private native void n_onBackPressed();

    private native void n_onCreate(Bundle bundle);

    private native void n_onNewIntent(Intent intent);

    private native void n_onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    private native void n_onResume();
}
