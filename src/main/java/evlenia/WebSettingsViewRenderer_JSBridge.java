/*
 * Exposes methods to JavaScript running in an Android WebView and forwards each call, with its
 * arguments unchanged, to a managed .NET peer object through the Mono for Android runtime. The
 * static block registers the class with the runtime and lists the native methods to bind. The
 * constructors create the matching managed instance. Each public method annotated with
 * @JavascriptInterface is a one-line wrapper around a private native method with the same name
 * prefixed by n_. All behaviour therefore lives on the managed side, and that includes the values
 * handed back to the page. The reference list keeps Java objects reachable while the managed peer
 * needs them.
 */
package evlenia;

public class WebSettingsViewRenderer_JSBridge
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each line has the form name:JNI signature:connector, and the runtime uses it to bind the
		// matching native method to managed code. For example,
		// n_getXHR:(ILjava/lang/String;Ljava/lang/String;)V reads as int, String, String returning
		// void. The two n_showToast entries differ only in signature, which is how both overloads
		// get bound. The __export__ connector marks methods exported from managed code rather than
		// overrides of a base-class method. A native declaration below with no matching entry has
		// no managed implementation to reach.
		__md_methods = 
			"n_onLoad:()V:__export__\n" +
			"n_onPageLoaded:()V:__export__\n" +
			"n_onOpenDlg:()V:__export__\n" +
			"n_onCloseDlg:()V:__export__\n" +
			"n_onPageSave:(Ljava/lang/String;)V:__export__\n" +
			"n_onClearCache:()V:__export__\n" +
			"n_playSound:(Ljava/lang/String;)V:__export__\n" +
			"n_getXHR:(ILjava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onKeyboardFocus:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_setSetting:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getSetting:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getText:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDisplayUoMTxt:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_isLocalMode:()Ljava/lang/String;:__export__\n" +
			"n_showToast:(Ljava/lang/String;)V:__export__\n" +
			"n_showToast:(Ljava/lang/String;I)V:__export__\n" +
			"n_showProgress:(Ljava/lang/String;)V:__export__\n" +
			"n_hideProgress:()V:__export__\n" +
			"n_showAlert:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_showDialog:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_generateUUID:()Ljava/lang/String;:__export__\n" +
			"n_generateLocalUID:()Ljava/lang/String;:__export__\n" +
			"n_toMeters:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_toFeet:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDeviceName:()Ljava/lang/String;:__export__\n" +
			"n_log:(Ljava/lang/String;)V:__export__\n" +
			"n_isIOS:()Z:__export__\n" +
			"n_isAWS:()Ljava/lang/String;:__export__\n" +
			"n_getIsFeatureEnabled:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_onSendLog:()V:__export__\n" +
			"n_isWelvavexUserIDLoaded:()Z:__export__\n" +
			"n_onGetCatalystSubscription:()V:__export__\n" +
			"n_onConfigBluetooth:()V:__export__\n" +
			"n_onRefresh:()V:__export__\n" +
			"n_onRenew:()V:__export__\n" +
			"n_onReloadProject:()V:__export__\n" +
			"n_onCancel:()V:__export__\n" +
			"n_getNtripMountPoints:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getNtripTestConnection:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_browseEpsgFile:(Ljava/lang/String;)V:__export__\n" +
			"n_browseFileSelect:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_browseFileCancel:()V:__export__\n" +
			"n_browseCsvFile:(Ljava/lang/String;)V:__export__\n" +
			"n_getPMVersion:()Ljava/lang/String;:__export__\n" +
			"n_downloadGeoid:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_removeGeoid:(Ljava/lang/String;Ljava/lang/String;)Z:__export__\n" +
			"n_getSiteCalibration:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_updateSiteCalibration:(Ljava/lang/String;)V:__export__\n" +
			"n_onStartListenGPS:()V:__export__\n" +
			"n_onStopListenGPS:()V:__export__\n" +
			"n_getGpsPoint:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_logAnalyticsEvent:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"";
		// Registration runs once, when the class is first initialised, so it precedes any native
		// call. The first argument is the assembly-qualified name of the managed type, and it must
		// match that type for binding to resolve.
		mono.android.Runtime.register ("PointManVS.Droid.WebSettingsViewRenderer+JSBridge, PointManVS.Droid", WebSettingsViewRenderer_JSBridge.class, __md_methods);
	}


	/**
	 * Used when the bridge is created without an owner; the empty signature string selects the
	 * managed parameterless constructor.
	 */
	public WebSettingsViewRenderer_JSBridge ()
	{
		super ();
		// The exact-class check keeps a Java subclass from activating this managed type. A
		// subclass constructor does its own activation, so without the check the peer would be
		// created twice.
		if (getClass () == WebSettingsViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSettingsViewRenderer+JSBridge, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Passes the owning renderer to the managed constructor whose parameter type is named in the
	 * second string. The Object array must list arguments in that same order.
	 */
	public WebSettingsViewRenderer_JSBridge (evlenia.WebSettingsViewRenderer p0)
	{
		super ();
		if (getClass () == WebSettingsViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSettingsViewRenderer+JSBridge, PointManVS.Droid", "PointManVS.Droid.WebSettingsViewRenderer, PointManVS.Droid", this, new java.lang.Object[] { p0 });
	}


	/**
	 * The annotation makes the method visible to page script once this object is added to a
	 * WebView as a JavaScript interface, and from Android 4.2 onward unannotated methods stay
	 * hidden. WebView delivers these calls on its own background thread rather than the main
	 * thread, so any UI work in the managed handler has to be posted to the main thread.
	 */
	@android.webkit.JavascriptInterface
	public void onLoad ()
	{
		n_onLoad ();
	}

	private native void n_onLoad ();


	@android.webkit.JavascriptInterface
	public void onPageLoaded ()
	{
		n_onPageLoaded ();
	}

	private native void n_onPageLoaded ();


	@android.webkit.JavascriptInterface
	public void onOpenDlg ()
	{
		n_onOpenDlg ();
	}

	private native void n_onOpenDlg ();


	@android.webkit.JavascriptInterface
	public void onCloseDlg ()
	{
		n_onCloseDlg ();
	}

	private native void n_onCloseDlg ();


	@android.webkit.JavascriptInterface
	public void onPageSave (java.lang.String p0)
	{
		n_onPageSave (p0);
	}

	private native void n_onPageSave (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void onClearCache ()
	{
		n_onClearCache ();
	}

	private native void n_onClearCache ();


	@android.webkit.JavascriptInterface
	public void playSound (java.lang.String p0)
	{
		n_playSound (p0);
	}

	private native void n_playSound (java.lang.String p0);


	/**
	 * Declared void, so the page receives no value from this call itself.
	 */
	@android.webkit.JavascriptInterface
	public void getXHR (int p0, java.lang.String p1, java.lang.String p2)
	{
		n_getXHR (p0, p1, p2);
	}

	private native void n_getXHR (int p0, java.lang.String p1, java.lang.String p2);


	@android.webkit.JavascriptInterface
	public void onKeyboardFocus (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onKeyboardFocus (p0, p1, p2, p3);
	}

	private native void n_onKeyboardFocus (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);


	@android.webkit.JavascriptInterface
	public void setSetting (java.lang.String p0, java.lang.String p1)
	{
		n_setSetting (p0, p1);
	}

	private native void n_setSetting (java.lang.String p0, java.lang.String p1);


	/**
	 * The string produced by the managed side is returned to page script as a JavaScript string.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String getSetting (java.lang.String p0)
	{
		return n_getSetting (p0);
	}

	private native java.lang.String n_getSetting (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String getText (java.lang.String p0)
	{
		return n_getText (p0);
	}

	private native java.lang.String n_getText (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String getDisplayUoMTxt (java.lang.String p0, java.lang.String p1)
	{
		return n_getDisplayUoMTxt (p0, p1);
	}

	private native java.lang.String n_getDisplayUoMTxt (java.lang.String p0, java.lang.String p1);


	/**
	 * Unlike isIOS and isWelvavexUserIDLoaded, which return boolean, this method returns a String,
	 * as do isAWS and getIsFeatureEnabled. Page script therefore receives text here rather than a
	 * JavaScript boolean.
	 */
	@android.webkit.JavascriptInterface
	public java.lang.String isLocalMode ()
	{
		return n_isLocalMode ();
	}

	private native java.lang.String n_isLocalMode ();


	@android.webkit.JavascriptInterface
	public void showToast (java.lang.String p0)
	{
		n_showToast (p0);
	}

	private native void n_showToast (java.lang.String p0);


	/**
	 * This overload adds an int argument. The runtime binds it to its own n_showToast entry by JNI
	 * signature, separately from the one-argument form.
	 */
	@android.webkit.JavascriptInterface
	public void showToast (java.lang.String p0, int p1)
	{
		n_showToast (p0, p1);
	}

	private native void n_showToast (java.lang.String p0, int p1);


	@android.webkit.JavascriptInterface
	public void showProgress (java.lang.String p0)
	{
		n_showProgress (p0);
	}

	private native void n_showProgress (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void hideProgress ()
	{
		n_hideProgress ();
	}

	private native void n_hideProgress ();


	@android.webkit.JavascriptInterface
	public void showAlert (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		n_showAlert (p0, p1, p2);
	}

	private native void n_showAlert (java.lang.String p0, java.lang.String p1, java.lang.String p2);


	@android.webkit.JavascriptInterface
	public void showDialog (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)
	{
		n_showDialog (p0, p1, p2, p3, p4);
	}

	private native void n_showDialog (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4);


	@android.webkit.JavascriptInterface
	public java.lang.String generateUUID ()
	{
		return n_generateUUID ();
	}

	private native java.lang.String n_generateUUID ();


	@android.webkit.JavascriptInterface
	public java.lang.String generateLocalUID ()
	{
		return n_generateLocalUID ();
	}

	private native java.lang.String n_generateLocalUID ();


	@android.webkit.JavascriptInterface
	public java.lang.String toMeters (java.lang.String p0)
	{
		return n_toMeters (p0);
	}

	private native java.lang.String n_toMeters (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String toFeet (java.lang.String p0)
	{
		return n_toFeet (p0);
	}

	private native java.lang.String n_toFeet (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String getDeviceName ()
	{
		return n_getDeviceName ();
	}

	private native java.lang.String n_getDeviceName ();


	@android.webkit.JavascriptInterface
	public void log (java.lang.String p0)
	{
		n_log (p0);
	}

	private native void n_log (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public boolean isIOS ()
	{
		return n_isIOS ();
	}

	private native boolean n_isIOS ();


	@android.webkit.JavascriptInterface
	public java.lang.String isAWS ()
	{
		return n_isAWS ();
	}

	private native java.lang.String n_isAWS ();


	@android.webkit.JavascriptInterface
	public java.lang.String getIsFeatureEnabled (java.lang.String p0)
	{
		return n_getIsFeatureEnabled (p0);
	}

	private native java.lang.String n_getIsFeatureEnabled (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void onSendLog ()
	{
		n_onSendLog ();
	}

	private native void n_onSendLog ();


	@android.webkit.JavascriptInterface
	public boolean isWelvavexUserIDLoaded ()
	{
		return n_isWelvavexUserIDLoaded ();
	}

	private native boolean n_isWelvavexUserIDLoaded ();


	@android.webkit.JavascriptInterface
	public void onGetCatalystSubscription ()
	{
		n_onGetCatalystSubscription ();
	}

	private native void n_onGetCatalystSubscription ();


	@android.webkit.JavascriptInterface
	public void onConfigBluetooth ()
	{
		n_onConfigBluetooth ();
	}

	private native void n_onConfigBluetooth ();


	@android.webkit.JavascriptInterface
	public void onRefresh ()
	{
		n_onRefresh ();
	}

	private native void n_onRefresh ();


	@android.webkit.JavascriptInterface
	public void onRenew ()
	{
		n_onRenew ();
	}

	private native void n_onRenew ();


	@android.webkit.JavascriptInterface
	public void onReloadProject ()
	{
		n_onReloadProject ();
	}

	private native void n_onReloadProject ();


	@android.webkit.JavascriptInterface
	public void onCancel ()
	{
		n_onCancel ();
	}

	private native void n_onCancel ();


	@android.webkit.JavascriptInterface
	public void getNtripMountPoints (java.lang.String p0, java.lang.String p1)
	{
		n_getNtripMountPoints (p0, p1);
	}

	private native void n_getNtripMountPoints (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface
	public void getNtripTestConnection (java.lang.String p0, java.lang.String p1)
	{
		n_getNtripTestConnection (p0, p1);
	}

	private native void n_getNtripTestConnection (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface
	public void browseEpsgFile (java.lang.String p0)
	{
		n_browseEpsgFile (p0);
	}

	private native void n_browseEpsgFile (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void browseFileSelect (java.lang.String p0, java.lang.String p1)
	{
		n_browseFileSelect (p0, p1);
	}

	private native void n_browseFileSelect (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface
	public void browseFileCancel ()
	{
		n_browseFileCancel ();
	}

	private native void n_browseFileCancel ();


	@android.webkit.JavascriptInterface
	public void browseCsvFile (java.lang.String p0)
	{
		n_browseCsvFile (p0);
	}

	private native void n_browseCsvFile (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public java.lang.String getPMVersion ()
	{
		return n_getPMVersion ();
	}

	private native java.lang.String n_getPMVersion ();


	@android.webkit.JavascriptInterface
	public void downloadGeoid (java.lang.String p0, java.lang.String p1)
	{
		n_downloadGeoid (p0, p1);
	}

	private native void n_downloadGeoid (java.lang.String p0, java.lang.String p1);


	/**
	 * Returns the managed boolean result directly to page script.
	 */
	@android.webkit.JavascriptInterface
	public boolean removeGeoid (java.lang.String p0, java.lang.String p1)
	{
		return n_removeGeoid (p0, p1);
	}

	private native boolean n_removeGeoid (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface
	public java.lang.String getSiteCalibration (java.lang.String p0, java.lang.String p1)
	{
		return n_getSiteCalibration (p0, p1);
	}

	private native java.lang.String n_getSiteCalibration (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface
	public void updateSiteCalibration (java.lang.String p0)
	{
		n_updateSiteCalibration (p0);
	}

	private native void n_updateSiteCalibration (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void onStartListenGPS ()
	{
		n_onStartListenGPS ();
	}

	private native void n_onStartListenGPS ();


	@android.webkit.JavascriptInterface
	public void onStopListenGPS ()
	{
		n_onStopListenGPS ();
	}

	private native void n_onStopListenGPS ();


	@android.webkit.JavascriptInterface
	public java.lang.String getGpsPoint (java.lang.String p0)
	{
		return n_getGpsPoint (p0);
	}

	private native java.lang.String n_getGpsPoint (java.lang.String p0);


	@android.webkit.JavascriptInterface
	public void logAnalyticsEvent (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		n_logAnalyticsEvent (p0, p1, p2);
	}

	private native void n_logAnalyticsEvent (java.lang.String p0, java.lang.String p1, java.lang.String p2);

	/**
	 * Holds strong Java references on behalf of the managed peer. It is created only on the first
	 * add, so a bridge that never receives a reference carries no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Called by the Mono runtime's garbage-collection bridge to keep obj reachable from Java.
	 * Adding the same object twice stores it twice, since ArrayList does no duplicate check.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops every held reference but keeps the list for reuse. Before any add, refList is still
	 * null and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
