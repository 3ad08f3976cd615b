/*
 * Links a Java view class, built on crc643f46942d9dd1fff9.ViewRenderer_2, to a managed renderer
 * type. Because it overrides no native methods, its registration carries an empty method list. Its
 * three constructors follow the usual Android view constructor forms and activate the managed
 * object only for direct instances.
 */
package evlenia;

public class WebProjectsViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebProjectsViewRenderer, PointManVS.Droid", WebProjectsViewRenderer.class, __md_methods);
	}


	public WebProjectsViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		if (getClass () == WebProjectsViewRenderer.class) {
			// Managed parameter type names are joined with ':' and must line up with the array:
			// Context, IAttributeSet and Int32 for p0, p1 and p2.
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebProjectsViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
		}
	}


	public WebProjectsViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == WebProjectsViewRenderer.class) {
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebProjectsViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
		}
	}


	public WebProjectsViewRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == WebProjectsViewRenderer.class) {
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebProjectsViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
		}
	}

	/**
	 * These overrides keep references in this class's own lazily created list and do not call the
	 * superclass versions.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
