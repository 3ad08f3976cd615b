// Stand-in for Xamarin.Forms' ViewRenderer_2 (outside code that no registry serves): a plain
// ViewGroup with the three view constructors.
package crc643f46942d9dd1fff9;

public class ViewRenderer_2 extends android.view.ViewGroup
{
	public ViewRenderer_2 (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
	}

	public ViewRenderer_2 (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
	}

	public ViewRenderer_2 (android.content.Context p0)
	{
		super (p0);
	}

	protected void onLayout (boolean changed, int l, int t, int r, int b)
	{
	}
}
