/*
 * Lets Android construct a view whose behavior lives in a managed peer type. The static block
 * registers the class with the Mono runtime. Each constructor first runs the superclass
 * constructor with the same arguments, then asks TypeManager to create the matching managed
 * instance.
 */
package evlenia;


public class PickerExRenderer
	extends crc643f46942d9dd1fff9.PickerRenderer
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty, so no Java method is overridden with a native one; registration still ties the
		// class to its managed type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("PointManVS.Droid.PickerExRenderer, PointManVS.Droid", PickerExRenderer.class, __md_methods);
	}


	public PickerExRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// Activation happens only when this exact class is built; a subclass fails the check and
		// skips it here.
		if (getClass () == PickerExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.PickerExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}


	public PickerExRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == PickerExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.PickerExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}


	public PickerExRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == PickerExRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.PickerExRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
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
