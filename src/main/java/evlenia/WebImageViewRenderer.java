/*
 * Binds a view class to a managed peer of the same name. The static block registers it with the
 * Mono runtime, and each constructor calls the superclass constructor and then creates the managed
 * peer with identical arguments. WebImageViewRenderer_JSBridge takes an instance of this class in
 * one of its constructors.
 */
package evlenia;


public class WebImageViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebImageViewRenderer, PointManVS.Droid", WebImageViewRenderer.class, __md_methods);
	}


	public WebImageViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// getClass is compared by identity, so a subclass instance skips activation here.
		if (getClass () == WebImageViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebImageViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public WebImageViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == WebImageViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebImageViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public WebImageViewRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == WebImageViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebImageViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	/**
	 * Keeps added objects strongly reachable from this view, duplicates included, until cleared.
	 */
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
