/*
 * Registers a view class with the Mono runtime, and each of its three constructors activates a
 * managed peer with the same arguments after the superclass constructor has run. The refList
 * methods let the runtime pin Java objects to this view for as long as the managed side needs
 * them.
 */
package evlenia;


public class RelativeLayoutExRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PointManVS.Droid.RelativeLayoutExRenderer, PointManVS.Droid", RelativeLayoutExRenderer.class, __md_methods);
	}


	public RelativeLayoutExRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// The second string lists the managed parameter types, colon separated and in order, such
		// as Context, IAttributeSet and Int32 for the three-argument form.
		if (getClass () == RelativeLayoutExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.RelativeLayoutExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public RelativeLayoutExRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == RelativeLayoutExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.RelativeLayoutExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public RelativeLayoutExRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == RelativeLayoutExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.RelativeLayoutExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on the first add, so clearing before that finds null and returns.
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
