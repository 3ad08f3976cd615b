/*
 * Connects page script in an Android WebView to a managed peer, with each call passed through the
 * Mono runtime. The static block binds every private native n_ method by registering the method
 * table when the class loads. A constructor then activates the managed object, and each annotated
 * public method forwards its arguments to the matching native method and returns its result. It
 * shares most of its exported methods with WebProjectsViewRenderer_JSBridge but adds setSetting,
 * getDisplayUoMTxt, getDisplayLongDateTime, getDisplayMessageDate and several report calls.
 */
package evlenia;

public class WebSearchViewRenderer_JSBridge
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the exported JavaScript bridge methods with the Mono runtime.
	static {
		// Entries follow name:JNI signature:__export__, one per line, and n_showToast appears
		// twice because its two overloads differ only in signature. A parameter list here that no
		// longer matches the native declaration below breaks that method's binding. For example,
		// n_getDisplayUoMTxt must stay (Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;,
		// meaning two Strings in and one out.
		__md_methods = 
			"n_onLoad:()V:__export__\n" +
			"n_onOpenDlg:()V:__export__\n" +
			"n_onCloseDlg:()V:__export__\n" +
			"n_onSyncReport:(Ljava/lang/String;)V:__export__\n" +
			"n_onMapIt:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onNewReportFeature:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onReportFeatureDeleted:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getXHR:(ILjava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onKeyboardFocus:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_setSetting:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getSetting:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getText:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDisplayUoMTxt:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_showToast:(Ljava/lang/String;)V:__export__\n" +
			"n_showToast:(Ljava/lang/String;I)V:__export__\n" +
			"n_showProgress:(Ljava/lang/String;)V:__export__\n" +
			"n_hideProgress:()V:__export__\n" +
			"n_showAlert:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_showDialog:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_generateUUID:()Ljava/lang/String;:__export__\n" +
			"n_generateLocalUID:()Ljava/lang/String;:__export__\n" +
			"n_log:(Ljava/lang/String;)V:__export__\n" +
			"n_isIOS:()Z:__export__\n" +
			"n_getDisplayLongDateTime:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getDisplayMessageDate:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_playSound:(Ljava/lang/String;)V:__export__\n" +
			"n_isAWS:()Ljava/lang/String;:__export__\n" +
			"";
		// Runs once at class initialization, so the table is registered before any instance or
		// native call exists; the first argument names the managed nested type this class stands
		// for.
		mono.android.Runtime.register ("PointManVS.Droid.WebSearchViewRenderer+JSBridge, PointManVS.Droid", WebSearchViewRenderer_JSBridge.class, __md_methods);
	}

	public WebSearchViewRenderer_JSBridge ()
	{
		super ();
		// Exact-class check: a Java subclass instance skips activation here, so no managed object
		// for this base type is created on its behalf.
		if (getClass () == WebSearchViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSearchViewRenderer+JSBridge, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Hands the owning search renderer to the managed constructor; the type string and the Object
	 * array list the same single parameter in the same position.
	 */
	public WebSearchViewRenderer_JSBridge (evlenia.WebSearchViewRenderer p0)
	{
		super ();
		if (getClass () == WebSearchViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSearchViewRenderer+JSBridge, PointManVS.Droid", "PointManVS.Droid.WebSearchViewRenderer, PointManVS.Droid", this, new java.lang.Object[] { p0 });
	}


	/**
	 * The annotation is what lets page script reach this method after the object is added to a
	 * WebView; such calls arrive on a WebView background thread, not the UI thread.
	 */
	@android.webkit.JavascriptInterface

	public void onLoad ()
	{
		n_onLoad ();
	}

	/**
	 * Bound through its n_onLoad table entry; there is no Java body to change.
	 */
	private native void n_onLoad ();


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

	public void onSyncReport (java.lang.String p0)
	{
		n_onSyncReport (p0);
	}

	private native void n_onSyncReport (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onMapIt (java.lang.String p0, java.lang.String p1)
	{
		n_onMapIt (p0, p1);
	}

	private native void n_onMapIt (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void onNewReportFeature (java.lang.String p0, java.lang.String p1)
	{
		n_onNewReportFeature (p0, p1);
	}

	private native void n_onNewReportFeature (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void onReportFeatureDeleted (java.lang.String p0, java.lang.String p1)
	{
		n_onReportFeatureDeleted (p0, p1);
	}

	private native void n_onReportFeatureDeleted (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void getXHR (int p0, java.lang.String p1, java.lang.String p2)
	{
		// The int and both Strings pass through in order, matching
		// (ILjava/lang/String;Ljava/lang/String;)V; nothing is validated on the Java side.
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
		// Returns nothing, so script gets no sign from this call of whether the managed handler
		// stored the value.
		n_setSetting (p0, p1);
	}

	private native void n_setSetting (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public java.lang.String getSetting (java.lang.String p0)
	{
		// Returns the managed result as it is, null included, without a fallback value.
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

	public void showToast (java.lang.String p0)
	{
		n_showToast (p0);
	}

	private native void n_showToast (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void showToast (java.lang.String p0, int p1)
	{
		// Second showToast overload, bound through its own (Ljava/lang/String;I)V entry rather
		// than the one-argument form.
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

	public void log (java.lang.String p0)
	{
		n_log (p0);
	}

	private native void n_log (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public boolean isIOS ()
	{
		// The only method here with a primitive boolean result; isAWS, by contrast, returns a
		// String.
		return n_isIOS ();
	}

	private native boolean n_isIOS ();


	@android.webkit.JavascriptInterface

	public java.lang.String getDisplayLongDateTime (java.lang.String p0)
	{
		return n_getDisplayLongDateTime (p0);
	}

	private native java.lang.String n_getDisplayLongDateTime (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String getDisplayMessageDate (java.lang.String p0)
	{
		return n_getDisplayMessageDate (p0);
	}

	private native java.lang.String n_getDisplayMessageDate (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void playSound (java.lang.String p0)
	{
		n_playSound (p0);
	}

	private native void n_playSound (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String isAWS ()
	{
		return n_isAWS ();
	}

	private native java.lang.String n_isAWS ();

	// Keeps Java objects referenced by the managed peer alive.
	private java.util.ArrayList refList;
	/**
	 * Allocates the list lazily on the first reference; adding one object more than once keeps
	 * duplicate entries.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null check makes this a no-op before any reference is added; otherwise the entries
		// are removed but the list is kept.
		if (refList != null)
			refList.clear ();
	}
}
