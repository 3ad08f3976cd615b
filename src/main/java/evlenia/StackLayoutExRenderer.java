/*
 * Java side of a view whose logic runs in a managed peer. Loading the class registers it with the
 * Mono runtime, and construction runs the superclass and then activates the peer with the same
 * arguments. The runtime can park Java references on the instance through monodroidAddReference.
 */
package evlenia;


public class StackLayoutExRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Runs once at class initialization, so registration is in place before any constructor
		// can activate a peer.
		mono.android.Runtime.register ("PointManVS.Droid.StackLayoutExRenderer, PointManVS.Droid", StackLayoutExRenderer.class, __md_methods);
	}


	public StackLayoutExRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == StackLayoutExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.StackLayoutExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public StackLayoutExRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == StackLayoutExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.StackLayoutExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public StackLayoutExRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == StackLayoutExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.StackLayoutExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated; objects it held are no longer kept reachable by
	 * this view.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
