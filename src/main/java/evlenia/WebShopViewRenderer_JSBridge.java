/*
 * Lets page script report two actions to a managed handler, done and reload. Each annotated method
 * forwards to its native n_ counterpart with no arguments and no return value. The static block
 * binds those two entries. The constructor taking a WebShopViewRenderer passes it to the managed
 * peer.
 */
package evlenia;

public class WebShopViewRenderer_JSBridge
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onDoneClick:()V:__export__\n" +
			"n_onReloadClick:()V:__export__\n" +
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebShopViewRenderer+JSBridge, PointManVS.Droid", WebShopViewRenderer_JSBridge.class, __md_methods);
	}


	public WebShopViewRenderer_JSBridge ()
	{
		super ();
		if (getClass () == WebShopViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer+JSBridge, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}


	public WebShopViewRenderer_JSBridge (evlenia.WebShopViewRenderer p0)
	{
		super ();
		if (getClass () == WebShopViewRenderer_JSBridge.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer+JSBridge, PointManVS.Droid", "PointManVS.Droid.WebShopViewRenderer, PointManVS.Droid", this, new java.lang.Object[] { p0 });
	}


	/**
	 * JavaScript calls arrive on a WebView background thread, so the managed handler must move any
	 * UI change to the main thread.
	 */
	@android.webkit.JavascriptInterface
	public void onDoneClick ()
	{
		n_onDoneClick ();
	}

	private native void n_onDoneClick ();


	@android.webkit.JavascriptInterface
	public void onReloadClick ()
	{
		n_onReloadClick ();
	}

	private native void n_onReloadClick ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
