/*
 * Exposes callbacks to JavaScript in an Android WebView and passes every call to a managed peer
 * through the Mono runtime. Loading the class runs the static block, which registers the native
 * method table so that each private native n_ method is bound. A constructor then activates the
 * managed counterpart. From then on, each annotated public method passes its arguments to its
 * native twin and returns what that yields. Apart from the reference list, no state is kept on the
 * Java side.
 */
package evlenia;

public class WebProjectsViewRenderer_JSBridge
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers the exported JavaScript bridge methods with the Mono runtime.
	static {
		// Each entry reads name:JNI signature:__export__ and ends with a newline, and the final
		// empty string only closes the concatenation. A signature must agree exactly with its
		// native declaration below. For example, n_getXHR:(ILjava/lang/String;Ljava/lang/String;)V
		// means an int and two Strings in and void out, so changing a parameter list without
		// editing its entry breaks that method's binding.
		__md_methods = 
			"n_onLoad:()V:__export__\n" +
			"n_onOpenDlg:()V:__export__\n" +
			"n_onCloseDlg:()V:__export__\n" +
			"n_playSound:(Ljava/lang/String;)V:__export__\n" +
			"n_getXHR:(ILjava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onKeyboardFocus:(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_getSetting:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_getText:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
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
			"n_getProjects:()Ljava/lang/String;:__export__\n" +
			"n_getProjectTemplates:()Ljava/lang/String;:__export__\n" +
			"n_onNewProject:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onEditProject:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onDeleteProject:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_onSelectProject:(Ljava/lang/String;)V:__export__\n" +
			"n_isAWS:()Ljava/lang/String;:__export__\n" +
			"";
		// Pairs this class with the managed type named in the first argument and supplies the
		// table above; because this runs in the static initializer, it completes before any
		// constructor or native method of this class can execute.
		mono.android.Runtime.register ("PointManVS.Droid.WebProjectsViewRenderer+JSBridge, PointManVS.Droid", WebProjectsViewRenderer_JSBridge.class, __md_methods);
	}

	public WebProjectsViewRenderer_JSBridge ()
	{
		super ();
		// Activation runs only when the object's class is exactly this one, so an instance of a
		// Java subclass does not create a managed object for this base type here.
		if (getClass () == WebProjectsViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebProjectsViewRenderer+JSBridge, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Passes the owning renderer to the managed constructor; the second string names that
	 * parameter's managed type and must list types in the same order as the Object array.
	 */
	public WebProjectsViewRenderer_JSBridge (evlenia.WebProjectsViewRenderer p0)
	{
		super ();
		if (getClass () == WebProjectsViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebProjectsViewRenderer+JSBridge, PointManVS.Droid", "PointManVS.Droid.WebProjectsViewRenderer, PointManVS.Droid", this, new java.lang.Object[] { p0 });
	}


	/**
	 * Only public methods with this annotation can be called from page script once the object is
	 * added to a WebView, and the WebView calls them on a background thread rather than the UI
	 * thread.
	 */
	@android.webkit.JavascriptInterface

	public void onLoad ()
	{
		n_onLoad ();
	}

	/**
	 * Has no Java body; it is resolved through the matching n_onLoad entry in the registration
	 * table, as is every native method in this class.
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

	public void playSound (java.lang.String p0)
	{
		n_playSound (p0);
	}

	private native void n_playSound (java.lang.String p0);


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

	public java.lang.String getSetting (java.lang.String p0)
	{
		// Whatever the managed handler returns, null included, goes back to the caller unchanged;
		// no default is filled in on this side.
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

	public java.lang.String isLocalMode ()
	{
		// Returns a String, not a boolean, as its ()Ljava/lang/String; entry states, so script
		// gets text here; isAWS follows the same pattern.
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
		// Both showToast overloads share the native name n_showToast and are told apart only by
		// their registered signatures, (Ljava/lang/String;)V and (Ljava/lang/String;I)V, so each
		// needs its own table entry.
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
		// The one method in this class that yields a primitive boolean, registered with the Z
		// return type.
		return n_isIOS ();
	}

	private native boolean n_isIOS ();


	@android.webkit.JavascriptInterface

	public java.lang.String getProjects ()
	{
		return n_getProjects ();
	}

	private native java.lang.String n_getProjects ();


	@android.webkit.JavascriptInterface

	public java.lang.String getProjectTemplates ()
	{
		return n_getProjectTemplates ();
	}

	private native java.lang.String n_getProjectTemplates ();


	@android.webkit.JavascriptInterface

	public void onNewProject (java.lang.String p0, java.lang.String p1)
	{
		n_onNewProject (p0, p1);
	}

	private native void n_onNewProject (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void onEditProject (java.lang.String p0, java.lang.String p1)
	{
		n_onEditProject (p0, p1);
	}

	private native void n_onEditProject (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void onDeleteProject (java.lang.String p0, java.lang.String p1)
	{
		n_onDeleteProject (p0, p1);
	}

	private native void n_onDeleteProject (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public void onSelectProject (java.lang.String p0)
	{
		n_onSelectProject (p0);
	}

	private native void n_onSelectProject (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String isAWS ()
	{
		return n_isAWS ();
	}

	private native java.lang.String n_isAWS ();

	// Keeps Java objects referenced by the managed peer alive.
	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use, so a peer that never gets a reference allocates none; adding
	 * the same object twice stores it twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Empties the list but keeps it for reuse, and does nothing when no reference was ever
		// added, so calling it repeatedly is harmless.
		if (refList != null)
			refList.clear ();
	}
}
