/*
 * Exposes a set of callbacks to JavaScript running in an Android WebView. Each public method
 * carries @JavascriptInterface so page script can call it by name, and each only forwards its
 * arguments, unchanged and in order, to a private native method bound to the managed peer type.
 * Any return value comes straight back from the native call to the script. WebView invokes
 * annotated methods on a background thread, so calls arrive off the UI thread.
 */
package evlenia;


public class WebImageViewRenderer_JSBridge
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry is a name, a JNI signature and a connector, joined by colons and ended by a
		// newline, and the signature must match the native declaration below. For example,
		// (Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DD)V means three Strings, two
		// doubles and a void return. On a mismatch that method stays unbound, and calling it
		// throws UnsatisfiedLinkError.
		__md_methods = 
			"n_onLoad:()V:__export__\n" +
			"n_onInitComplete:()V:__export__\n" +
			"n_onFormSaveComplete:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onNewFormSketch:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DDLjava/lang/String;)V:__export__\n" +
			"n_onOpenDlg:()V:__export__\n" +
			"n_onCloseDlg:()V:__export__\n" +
			"n_getText:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_showToast:(Ljava/lang/String;)V:__export__\n" +
			"n_showToast:(Ljava/lang/String;I)V:__export__\n" +
			"n_showProgress:(Ljava/lang/String;)V:__export__\n" +
			"n_hideProgress:()V:__export__\n" +
			"n_generateUUID:()Ljava/lang/String;:__export__\n" +
			"n_getNextAnnID:()Ljava/lang/String;:__export__\n" +
			"n_log:(Ljava/lang/String;)V:__export__\n" +
			"n_isIOS:()Z:__export__\n" +
			"n_getDisplayUoMTxt:(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_onSelectField:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onStartListenGPS:()V:__export__\n" +
			"n_onStopListenGPS:()V:__export__\n" +
			"n_onGPSSelectedSingle:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onGPSSelectedMultiple:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_isAWS:()Ljava/lang/String;:__export__\n" +
			"n_onEnableToolsButton:(Ljava/lang/String;)V:__export__\n" +
			"n_onGetFileLists:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_takeFormPhoto:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DD)V:__export__\n" +
			"n_browseFormPhoto:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DD)V:__export__\n" +
			"n_browseFileSelect:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_browseFileCancel:()V:__export__\n" +
			"n_onKeyboardFocus:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"";
		// Runs once at class initialization, before any instance exists, so the native methods are
		// bound before script can reach them.
		mono.android.Runtime.register ("PointManVS.Droid.WebImageViewRenderer+JSBridge, PointManVS.Droid", WebImageViewRenderer_JSBridge.class, __md_methods);
	}


	public WebImageViewRenderer_JSBridge ()
	{
		super ();
		// The empty signature and empty argument array activate the peer through its parameterless
		// constructor.
		if (getClass () == WebImageViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebImageViewRenderer+JSBridge, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}


	public WebImageViewRenderer_JSBridge (evlenia.WebImageViewRenderer p0)
	{
		super ();
		// The renderer is handed to the peer's constructor, with the signature string naming its
		// managed type.
		if (getClass () == WebImageViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebImageViewRenderer+JSBridge, PointManVS.Droid", "PointManVS.Droid.WebImageViewRenderer, PointManVS.Droid", this, new java.lang.Object[] { p0 });
	}


	/**
	 * WebView hides unannotated methods from script on API 17 and later, so every bridged method
	 * here needs this annotation.
	 */
	@android.webkit.JavascriptInterface

	public void onLoad ()
	{
		n_onLoad ();
	}

	/**
	 * Has no Java body; it is bound through the n_onLoad:()V entry in the registration string.
	 */
	private native void n_onLoad ();


	@android.webkit.JavascriptInterface

	public void onInitComplete ()
	{
		n_onInitComplete ();
	}

	private native void n_onInitComplete ();


	@android.webkit.JavascriptInterface

	public void onFormSaveComplete (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		// There is no null check, so a null from script reaches the native method as null.
		n_onFormSaveComplete (p0, p1, p2, p3);
	}

	private native void n_onFormSaveComplete (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);


	@android.webkit.JavascriptInterface

	public void onNewFormSketch (java.lang.String p0, java.lang.String p1, java.lang.String p2, double p3, double p4, java.lang.String p5)
	{
		// The parameters are three Strings, two doubles and a String, matching
		// (Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;DDLjava/lang/String;)V.
		// JavaScript numbers arrive converted to double.
		n_onNewFormSketch (p0, p1, p2, p3, p4, p5);
	}

	private native void n_onNewFormSketch (java.lang.String p0, java.lang.String p1, java.lang.String p2, double p3, double p4, java.lang.String p5);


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

	public java.lang.String getText (java.lang.String p0)
	{
		// The call is synchronous, so the script waits until the native String result comes back
		// as its return value.
		return n_getText (p0);
	}

	private native java.lang.String n_getText (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void showToast (java.lang.String p0)
	{
		n_showToast (p0);
	}

	private native void n_showToast (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void showToast (java.lang.String p0, int p1)
	{
		// Both showToast overloads share the name n_showToast and are told apart only by
		// signature, (Ljava/lang/String;)V versus (Ljava/lang/String;I)V, so each needs its own
		// registration entry.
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

	public java.lang.String generateUUID ()
	{
		return n_generateUUID ();
	}

	private native java.lang.String n_generateUUID ();


	@android.webkit.JavascriptInterface

	public java.lang.String getNextAnnID ()
	{
		return n_getNextAnnID ();
	}

	private native java.lang.String n_getNextAnnID ();


	@android.webkit.JavascriptInterface

	public void log (java.lang.String p0)
	{
		n_log (p0);
	}

	private native void n_log (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public boolean isIOS ()
	{
		// The Z in its signature marks a Java boolean, which script receives as a boolean.
		return n_isIOS ();
	}

	private native boolean n_isIOS ();


	@android.webkit.JavascriptInterface

	public java.lang.String getDisplayUoMTxt (java.lang.String p0, java.lang.String p1)
	{
		return n_getDisplayUoMTxt (p0, p1);
	}

	private native java.lang.String n_getDisplayUoMTxt (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void onSelectField (java.lang.String p0, java.lang.String p1)
	{
		n_onSelectField (p0, p1);
	}

	private native void n_onSelectField (java.lang.String p0, java.lang.String p1);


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

	public void onGPSSelectedSingle (java.lang.String p0, java.lang.String p1, java.lang.String p2)
	{
		n_onGPSSelectedSingle (p0, p1, p2);
	}

	private native void n_onGPSSelectedSingle (java.lang.String p0, java.lang.String p1, java.lang.String p2);


	@android.webkit.JavascriptInterface

	public void onGPSSelectedMultiple (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		n_onGPSSelectedMultiple (p0, p1, p2, p3);
	}

	private native void n_onGPSSelectedMultiple (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);


	@android.webkit.JavascriptInterface

	public java.lang.String isAWS ()
	{
		// Unlike isIOS, this returns a String with signature ()Ljava/lang/String;, so script gets
		// text.
		return n_isAWS ();
	}

	private native java.lang.String n_isAWS ();


	@android.webkit.JavascriptInterface

	public void onEnableToolsButton (java.lang.String p0)
	{
		n_onEnableToolsButton (p0);
	}

	private native void n_onEnableToolsButton (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void onGetFileLists (java.lang.String p0, java.lang.String p1)
	{
		n_onGetFileLists (p0, p1);
	}

	private native void n_onGetFileLists (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void takeFormPhoto (java.lang.String p0, java.lang.String p1, java.lang.String p2, double p3, double p4)
	{
		// Shares its signature with browseFormPhoto, but each has its own native method and
		// registration line, which must be kept in step separately.
		n_takeFormPhoto (p0, p1, p2, p3, p4);
	}

	private native void n_takeFormPhoto (java.lang.String p0, java.lang.String p1, java.lang.String p2, double p3, double p4);


	@android.webkit.JavascriptInterface

	public void browseFormPhoto (java.lang.String p0, java.lang.String p1, java.lang.String p2, double p3, double p4)
	{
		n_browseFormPhoto (p0, p1, p2, p3, p4);
	}

	private native void n_browseFormPhoto (java.lang.String p0, java.lang.String p1, java.lang.String p2, double p3, double p4);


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

	public void onKeyboardFocus (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3)
	{
		// A new bridged call needs three pieces: a public annotated method, a private native
		// method and a matching registration line.
		n_onKeyboardFocus (p0, p1, p2, p3);
	}

	private native void n_onKeyboardFocus (java.lang.String p0, java.lang.String p1, java.lang.String p2, java.lang.String p3);

	/**
	 * Holds objects added for the peer so they stay reachable from this instance until
	 * monodroidClearReferences empties it.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept, one entry per add.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
