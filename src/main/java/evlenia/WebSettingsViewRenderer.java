/*
 * Provides a Java class that Android can construct for a managed view renderer and links each
 * instance to its managed counterpart. The static block registers the type with an empty method
 * table, since no native methods are declared. Each of the three constructors calls the matching
 * superclass constructor before activating the managed object.
 */
package evlenia;

public class WebSettingsViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	// Registers this type with the Mono runtime.
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("PointManVS.Droid.WebSettingsViewRenderer, PointManVS.Droid", WebSettingsViewRenderer.class, __md_methods);
	}

	public WebSettingsViewRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
		// The colon-separated type list must mirror the argument array, which is why the int
		// appears as System.Int32 from mscorlib.
		if (getClass () == WebSettingsViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSettingsViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { p0, p1, p2 });
	}

	public WebSettingsViewRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		if (getClass () == WebSettingsViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSettingsViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}

	public WebSettingsViewRenderer (android.content.Context p0)
	{
		super (p0);
		if (getClass () == WebSettingsViewRenderer.class)
			mono.android.TypeManager.Activate ("PointManVS.Droid.WebSettingsViewRenderer, PointManVS.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { p0 });
	}

	// Keeps Java objects referenced by the managed peer alive.
	private java.util.ArrayList refList;
	/**
	 * Creates the list on first use; duplicate entries are kept.
	 */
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
