/*
 * Makes a view class constructible from Android while its work is done by a managed peer. Class
 * loading registers it with the Mono runtime, and every constructor passes its arguments to the
 * superclass, then activates the peer with them.
 */
package evlenia;


public class WebMapViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// The methods string is empty, so registration maps the class to its managed type without
		// binding any native methods.
		mono.android.Runtime.register ("PointManVS.Droid.WebMapViewRenderer, PointManVS.Droid", WebMapViewRenderer.class, __md_methods);
	}


	public WebMapViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == WebMapViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebMapViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public WebMapViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == WebMapViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebMapViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public WebMapViewRenderer (android.content.Context p0)
	{
		super (p0);
		// The one-argument form activates with only the Context signature and a one-element array;
		// each array must match its signature string in length and order.
		if (getClass () == WebMapViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebMapViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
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
