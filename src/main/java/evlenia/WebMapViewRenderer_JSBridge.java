/*
 * Lets JavaScript in an Android WebView call into the app: every method marked with
 * JavascriptInterface passes its arguments unchanged to a private native method and returns that
 * method's result. The static block hands mono.android.Runtime the list of those native methods
 * together with the managed type they belong to. This happens when the class is initialised,
 * before any constructor or bridge method can run. Each constructor then creates the matching
 * managed object through TypeManager.Activate. PixelCopy completion callbacks are forwarded the
 * same way, and refList holds Java-side references on behalf of the managed object.
 */
package evlenia;

/**
 * IGCUserPeer is why monodroidAddReference and monodroidClearReferences exist at the bottom, and
 * OnPixelCopyFinishedListener is why onPixelCopyFinished exists; the rest of the public methods
 * form the script-facing surface.
 */
public class WebMapViewRenderer_JSBridge
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.view.PixelCopy.OnPixelCopyFinishedListener
{
	/**
	 * One newline-terminated entry per native method, written as name, JNI descriptor and
	 * connector separated by colons. Entries ending in __export__ are bound by name and
	 * descriptor, while the PixelCopy entry names a handler getter and an invoker type instead.
	 * n_onGoOffline and n_showToast each appear twice, told apart only by their descriptors.
	 * Because this string is what gets registered, an entry must stay in step with the native
	 * declaration it describes.
	 */
	public static final String __md_methods;
	static {
		// Reading a descriptor: "(DD)Ljava/lang/String;" means two doubles in and a String out, as
		// n_getManualPoint declares. "(ILjava/lang/String;)V" means an int and a String in and
		// nothing out, as n_getMTile declares. "()Z" means no arguments and a boolean out, as
		// n_isIOS declares.
		__md_methods = 
			"n_onLoad:()V:__export__\n" +
			"n_onStartZoomLocation:(Ljava/lang/String;)V:__export__\n" +
			"n_onStopZoomLocation:()V:__export__\n" +
			"n_onUpdateStakeMode:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onOpenDlg:()V:__export__\n" +
			"n_onCloseDlg:()V:__export__\n" +
			"n_playSound:(Ljava/lang/String;)V:__export__\n" +
			"n_onNewForm:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onNewFile:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onNewPhoto:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onNewSketch:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onOpenFile:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onNewReportPlaceMarkComplete:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onGoOffline:(Ljava/lang/String;)V:__export__\n" +
			"n_getGpsPoint:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getManualPoint:(DD)Ljava/lang/String;:__export__\n" +
			"n_onGoOffline:()V:__export__\n" +
			"n_onGoTo:()V:__export__\n" +
			"n_onStartDirections:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onMapItComplete:(Ljava/lang/String;)V:__export__\n" +
			"n_getXHR:(ILjava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getMTile:(ILjava/lang/String;)V:__export__\n" +
			"n_getOsmTile:(ILjava/lang/String;)V:__export__\n" +
			"n_onKeyboardFocus:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_setSetting:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getSetting:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getText:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDisplayUoMTxt:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getPMVersion:()Ljava/lang/String;:__export__\n" +
			"n_isLocalMode:()Ljava/lang/String;:__export__\n" +
			"n_showToast:(Ljava/lang/String;)V:__export__\n" +
			"n_showToast:(Ljava/lang/String;I)V:__export__\n" +
			"n_showProgress:(Ljava/lang/String;)V:__export__\n" +
			"n_hideProgress:()V:__export__\n" +
			"n_showAlert:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_showDialog:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_showUpgradeDialog:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_takePhoto:(Ljava/lang/String;)V:__export__\n" +
			"n_browseFile:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_browseFileSelect:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_browseFileCancel:()V:__export__\n" +
			"n_onBuildSendHeaders:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onSendFiles:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onMapMove:(DD)V:__export__\n" +
			"n_onMapMoveZoom:(DDI)V:__export__\n" +
			"n_generateUUID:()Ljava/lang/String;:__export__\n" +
			"n_generateLocalUID:()Ljava/lang/String;:__export__\n" +
			"n_toMeters:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_toFeet:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDeviceName:()Ljava/lang/String;:__export__\n" +
			"n_log:(Ljava/lang/String;)V:__export__\n" +
			"n_isIOS:()Z:__export__\n" +
			"n_getIsFeatureEnabled:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_onRenew:()V:__export__\n" +
			"n_onShowFileDlg:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onRebootMap:()V:__export__\n" +
			"n_isAWS:()Ljava/lang/String;:__export__\n" +
			"n_logAnalyticsEvent:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onQuickSearch:(Ljava/lang/String;)V:__export__\n" +
			"n_onPixelCopyFinished:(I)V:GetOnPixelCopyFinished_IHandler:Android.Views.PixelCopy/IOnPixelCopyFinishedListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// The first argument is the assembly-qualified managed type name, which ties this Java
		// class to it. Because this runs in the static initializer, it takes effect exactly once,
		// before the first instance is built.
		mono.android.Runtime.register ("PointManVS.Droid.WebMapViewRenderer+JSBridge, PointManVS.Droid", WebMapViewRenderer_JSBridge.class, __md_methods);
	}
	public WebMapViewRenderer_JSBridge ()
	{
		super ();
		// The exact-class test means a Java subclass skips activation here, so its own constructor
		// can activate it as its own type instead of as this one.
		if (getClass () == WebMapViewRenderer_JSBridge.class) {
			// The empty signature string selects the managed parameterless constructor, and the
			// empty array supplies no arguments to it.
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebMapViewRenderer+JSBridge, PointManVS.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	public WebMapViewRenderer_JSBridge (evlenia.WebMapViewRenderer p0)
	{
		super ();
		if (getClass () == WebMapViewRenderer_JSBridge.class) {
			// The signature string lists the managed parameter type by assembly-qualified name,
			// and p0 fills the same position in the array. The number and order of names and array
			// elements must match.
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebMapViewRenderer+JSBridge, PointManVS.Droid", "PointManVS.Droid.WebMapViewRenderer, PointManVS.Droid", this, new java.lang.Object[] { p0 });
		}
	}
	/**
	 * Only public methods carrying this annotation can be called from page script through
	 * addJavascriptInterface. Such calls arrive on a WebView background thread, not the UI thread,
	 * and run the native method on that thread.
	 */
	@android.webkit.JavascriptInterface
	public void onLoad ()
	{
		// There is no logic on the Java side, so whatever the native method does, including
		// throwing, is exactly what the script call sees.
		n_onLoad ();
	}

	private native void n_onLoad ();
	@android.webkit.JavascriptInterface
	public void onStartZoomLocation (java.lang.String p0)
	{
		// The string is passed through as given, null included, with no parsing or checking here.
		n_onStartZoomLocation (p0);
	}

	private native void n_onStartZoomLocation (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public void onStopZoomLocation ()
	{
		n_onStopZoomLocation ();
	}

	private native void n_onStopZoomLocation ();
	@android.webkit.JavascriptInterface
	public void onUpdateStakeMode (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		// Arguments are purely positional: four strings reach the native side in the order the
		// script supplied them.
		n_onUpdateStakeMode (p0, p1, p2, p3);
	}

	private native void n_onUpdateStakeMode (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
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
	public void playSound (java.lang.String p0)
	{
		n_playSound (p0);
	}

	private native void n_playSound (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public void onNewForm (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4)
	{
		// Five strings are forwarded positionally. Reordering parameters here or on the native
		// side silently swaps values, because they all share one type.
		n_onNewForm (p0, p1, p2, p3, p4);
	}

	private native void n_onNewForm (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4);
	@android.webkit.JavascriptInterface
	public void onNewFile (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onNewFile (p0, p1, p2, p3);
	}

	private native void n_onNewFile (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
	@android.webkit.JavascriptInterface
	public void onNewPhoto (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onNewPhoto (p0, p1, p2, p3);
	}

	private native void n_onNewPhoto (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
	@android.webkit.JavascriptInterface
	public void onNewSketch (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onNewSketch (p0, p1, p2, p3);
	}

	private native void n_onNewSketch (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
	@android.webkit.JavascriptInterface
	public void onOpenFile (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onOpenFile (p0, p1, p2, p3);
	}

	private native void n_onOpenFile (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
	@android.webkit.JavascriptInterface
	public void onNewReportPlaceMarkComplete (java.lang.String p0, java.lang.String p1)
	{
		n_onNewReportPlaceMarkComplete (p0, p1);
	}

	private native void n_onNewReportPlaceMarkComplete (java.lang.String p0, java.lang.String p1);
	/**
	 * The first of two onGoOffline overloads. This one takes a string and is bound through the
	 * descriptor "(Ljava/lang/String;)V".
	 */
	@android.webkit.JavascriptInterface
	public void onGoOffline (java.lang.String p0)
	{
		n_onGoOffline (p0);
	}

	private native void n_onGoOffline (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public java.lang.String getGpsPoint (java.lang.String p0)
	{
		// The native result is returned unchanged, so the script receives whatever string comes
		// back, or null if none does.
		return n_getGpsPoint (p0);
	}

	private native java.lang.String n_getGpsPoint (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public java.lang.String getManualPoint (double p0, double p1)
	{
		// JavaScript numbers arrive here as doubles and reach the native side without rounding.
		return n_getManualPoint (p0, p1);
	}

	private native java.lang.String n_getManualPoint (double p0, double p1);
	@android.webkit.JavascriptInterface
	public void onGoOffline ()
	{
		// The second onGoOffline overload takes no argument and is bound through "()V", separately
		// from the string overload.
		n_onGoOffline ();
	}

	private native void n_onGoOffline ();
	@android.webkit.JavascriptInterface
	public void onGoTo ()
	{
		n_onGoTo ();
	}

	private native void n_onGoTo ();
	@android.webkit.JavascriptInterface
	public void onStartDirections (java.lang.String p0, java.lang.String p1)
	{
		n_onStartDirections (p0, p1);
	}

	private native void n_onStartDirections (java.lang.String p0, java.lang.String p1);
	@android.webkit.JavascriptInterface
	public void onMapItComplete (java.lang.String p0)
	{
		n_onMapItComplete (p0);
	}

	private native void n_onMapItComplete (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public void getXHR (int p0, java.lang.String p1, java.lang.String p2)
	{
		// Returns void, so the script gets no value back from this call; any outcome must reach
		// the page another way.
		n_getXHR (p0, p1, p2);
	}

	private native void n_getXHR (int p0, java.lang.String p1, java.lang.String p2);
	@android.webkit.JavascriptInterface
	public void getMTile (int p0, java.lang.String p1)
	{
		// Same shape as getXHR without the third string: an int and a string forwarded, nothing
		// returned.
		n_getMTile (p0, p1);
	}

	private native void n_getMTile (int p0, java.lang.String p1);
	@android.webkit.JavascriptInterface
	public void getOsmTile (int p0, java.lang.String p1)
	{
		// Descriptor "(ILjava/lang/String;)V", identical in shape to getMTile's, but bound to a
		// separate native method.
		n_getOsmTile (p0, p1);
	}

	private native void n_getOsmTile (int p0, java.lang.String p1);
	@android.webkit.JavascriptInterface
	public void onKeyboardFocus (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onKeyboardFocus (p0, p1, p2, p3);
	}

	private native void n_onKeyboardFocus (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
	@android.webkit.JavascriptInterface
	public void setSetting (java.lang.String p0, java.lang.String p1)
	{
		// The key and value travel as plain strings. Any typing or conversion of the stored value
		// is left to the native side.
		n_setSetting (p0, p1);
	}

	private native void n_setSetting (java.lang.String p0, java.lang.String p1);
	@android.webkit.JavascriptInterface
	public java.lang.String getSetting (java.lang.String p0)
	{
		// Pairs with setSetting through the same string key, and returns the native result
		// unchanged.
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
	@android.webkit.JavascriptInterface
	public java.lang.String getPMVersion ()
	{
		return n_getPMVersion ();
	}

	private native java.lang.String n_getPMVersion ();
	@android.webkit.JavascriptInterface
	public java.lang.String isLocalMode ()
	{
		// Returns a String, not a boolean, so the script gets text. In JavaScript any non-empty
		// string, "false" included, counts as true in a condition.
		return n_isLocalMode ();
	}

	private native java.lang.String n_isLocalMode ();
	@android.webkit.JavascriptInterface
	public void showToast (java.lang.String p0)
	{
		n_showToast (p0);
	}

	private native void n_showToast (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public void showToast (java.lang.String p0, int p1)
	{
		// The overload adds an int and is registered separately as "(Ljava/lang/String;I)V".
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
		// Takes no arguments; pairing it with an earlier showProgress call is up to the script.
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
	public void showUpgradeDialog (java.lang.String p0, java.lang.String p1)
	{
		n_showUpgradeDialog (p0, p1);
	}

	private native void n_showUpgradeDialog (java.lang.String p0, java.lang.String p1);
	@android.webkit.JavascriptInterface
	public void takePhoto (java.lang.String p0)
	{
		n_takePhoto (p0);
	}

	private native void n_takePhoto (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public void browseFile (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_browseFile (p0, p1, p2, p3);
	}

	private native void n_browseFile (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);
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
	public void onBuildSendHeaders (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		n_onBuildSendHeaders (p0, p1, p2);
	}

	private native void n_onBuildSendHeaders (java.lang.String p0, java.lang.String p1, java.lang.String p2);
	@android.webkit.JavascriptInterface
	public void onSendFiles (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6)
	{
		// Seven strings are forwarded positionally, the widest call in the bridge. The order is
		// fixed by the descriptor with seven string parameters.
		n_onSendFiles (p0, p1, p2, p3, p4, p5, p6);
	}

	private native void n_onSendFiles (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3, java.lang.String p4, java.lang.String p5, java.lang.String p6);
	@android.webkit.JavascriptInterface
	public void onMapMove (double p0, double p1)
	{
		n_onMapMove (p0, p1);
	}

	private native void n_onMapMove (double p0, double p1);
	@android.webkit.JavascriptInterface
	public void onMapMoveZoom (double p0, double p1, int p2)
	{
		// Two doubles then an int, matching the registered descriptor "(DDI)V".
		n_onMapMoveZoom (p0, p1, p2);
	}

	private native void n_onMapMoveZoom (double p0, double p1, int p2);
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
		// The only bridge method returning boolean, so the script receives a real JavaScript
		// boolean rather than a string.
		return n_isIOS ();
	}

	private native boolean n_isIOS ();
	@android.webkit.JavascriptInterface
	public java.lang.String getIsFeatureEnabled (java.lang.String p0)
	{
		// The answer is a String, like isLocalMode and isAWS, so script code has to compare text
		// rather than test truthiness.
		return n_getIsFeatureEnabled (p0);
	}

	private native java.lang.String n_getIsFeatureEnabled (java.lang.String p0);
	@android.webkit.JavascriptInterface
	public void onRenew ()
	{
		n_onRenew ();
	}

	private native void n_onRenew ();
	@android.webkit.JavascriptInterface
	public void onShowFileDlg (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		n_onShowFileDlg (p0, p1, p2);
	}

	private native void n_onShowFileDlg (java.lang.String p0, java.lang.String p1, java.lang.String p2);
	@android.webkit.JavascriptInterface
	public void onRebootMap ()
	{
		n_onRebootMap ();
	}

	private native void n_onRebootMap ();
	@android.webkit.JavascriptInterface
	public java.lang.String isAWS ()
	{
		return n_isAWS ();
	}

	private native java.lang.String n_isAWS ();
	@android.webkit.JavascriptInterface
	public void logAnalyticsEvent (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		// Three strings are forwarded positionally; nothing comes back to the script.
		n_logAnalyticsEvent (p0, p1, p2);
	}

	private native void n_logAnalyticsEvent (java.lang.String p0, java.lang.String p1, java.lang.String p2);
	@android.webkit.JavascriptInterface
	public void onQuickSearch (java.lang.String p0)
	{
		n_onQuickSearch (p0);
	}

	private native void n_onQuickSearch (java.lang.String p0);
	/**
	 * This method has no JavascriptInterface annotation, so page script cannot reach it. PixelCopy
	 * calls it when a copy that used this listener completes, and the int result code is forwarded
	 * unchanged. It is bound through the connector entry rather than __export__.
	 */
	public void onPixelCopyFinished (int p0)
	{
		n_onPixelCopyFinished (p0);
	}

	private native void n_onPixelCopyFinished (int p0);

	/**
	 * Created lazily on the first add, so an instance that is never handed a reference holds no
	 * list. Entries stay strongly reachable from this Java object until cleared.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The null check makes the first add allocate the list. Later adds reuse it.
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Appends without checking, so the same object added twice is held twice, and null is
		// accepted.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Does nothing if nothing was ever added. Otherwise it empties the list but keeps it for
		// later adds.
		if (refList != null)
			refList.clear ();
	}
}
