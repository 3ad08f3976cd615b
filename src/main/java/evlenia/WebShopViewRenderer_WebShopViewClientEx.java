/*
 * Routes three WebViewClient callbacks to a managed peer: URL navigation, page completion and load
 * errors. Each override forwards its arguments unchanged to a native method registered in the
 * static block. The handler-connector entries mark them as overrides of base-class methods rather
 * than exported calls.
 */
package evlenia;

public class WebShopViewRenderer_WebShopViewClientEx
	extends crc644239b96fa7f9b1f4.WebViewClientEx
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V:GetOnReceivedError_Landroid_webkit_WebView_ILjava_lang_String_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebShopViewRenderer+WebShopViewClientEx, PointManVS.Droid", WebShopViewRenderer_WebShopViewClientEx.class, __md_methods);
	}


	public WebShopViewRenderer_WebShopViewClientEx ()
	{
		super ();
		if (getClass () == WebShopViewRenderer_WebShopViewClientEx.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer+WebShopViewClientEx, PointManVS.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The managed result is returned to WebView as is. True means the host handled the URL and
	 * WebView does not load it, while false lets WebView load it normally.
	 */
	public boolean shouldOverrideUrlLoading (android.webkit.WebView p0, java.lang.String p1)
	{
		return n_shouldOverrideUrlLoading (p0, p1);
	}

	private native boolean n_shouldOverrideUrlLoading (android.webkit.WebView p0, java.lang.String p1);


	public void onPageFinished (android.webkit.WebView p0, java.lang.String p1)
	{
		n_onPageFinished (p0, p1);
	}

	private native void n_onPageFinished (android.webkit.WebView p0, java.lang.String p1);


	/**
	 * This is the four-argument form, with an error code, a description and the failing URL. In
	 * android.webkit.WebViewClient, the newer WebResourceRequest form calls it only for main-frame
	 * errors.
	 */
	public void onReceivedError (android.webkit.WebView p0, int p1, java.lang.String p2, java.lang.String p3)
	{
		n_onReceivedError (p0, p1, p2, p3);
	}

	private native void n_onReceivedError (android.webkit.WebView p0, int p1, java.lang.String p2, java.lang.String p3);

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
