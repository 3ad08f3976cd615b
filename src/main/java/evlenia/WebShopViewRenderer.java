/*
 * Java peer for a managed view renderer that extends crc643f46942d9dd1fff9.ViewRenderer_2. Each of
 * its three constructors builds the Java view and then activates the managed object with the same
 * arguments. No methods are bound, so behaviour comes from the base class and the managed side.
 */
package evlenia;

public class WebShopViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebShopViewRenderer, PointManVS.Droid", WebShopViewRenderer.class, __md_methods);
	}


	/**
	 * The three constructors mirror the standard View(Context, AttributeSet, int) form and its
	 * shorter forms, so the class can be inflated from layout XML or created in code. The second
	 * string lists the managed parameter types, colon-separated, in argument-array order.
	 */
	public WebShopViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == WebShopViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public WebShopViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == WebShopViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public WebShopViewRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == WebShopViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebShopViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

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
