/*
 * Passes WebView page-load progress to managed code. WebView calls onProgressChanged on this
 * chrome client, and the override hands the view and progress straight to a native method. Its
 * registration entry names a handler connector rather than __export__, which marks it as an
 * override of a base-class method.
 */
package evlenia;

public class WebShopViewRenderer_WebShopChromeClientEx
	extends crc644239b96fa7f9b1f4.WebChromeClientEx
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onProgressChanged:(Landroid/webkit/WebView;I)V:GetOnProgressChanged_Landroid_webkit_WebView_IHandler\n" +
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebShopViewRenderer+WebShopChromeClientEx, PointManVS.Droid", WebShopViewRenderer_WebShopChromeClientEx.class, __md_methods);
	}


	public WebShopViewRenderer_WebShopChromeClientEx ()
	{
		super ();
		if (getClass () == WebShopViewRenderer_WebShopChromeClientEx.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer+WebShopChromeClientEx, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * WebView reports p1 as a load percentage from 0 to 100.
	 */
	public void onProgressChanged (android.webkit.WebView p0, int p1)
	{
		n_onProgressChanged (p0, p1);
	}

	private native void n_onProgressChanged (android.webkit.WebView p0, int p1);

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
