// Stand-in for Xamarin.Forms' PickerRenderer (outside code that no registry serves): a plain
// ViewRenderer_2.
package crc643f46942d9dd1fff9;

public class PickerRenderer extends ViewRenderer_2
{
	public PickerRenderer (android.content.Context p0, android.util.AttributeSet p1, int p2)
	{
		super (p0, p1, p2);
	}

	public PickerRenderer (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
	}

	public PickerRenderer (android.content.Context p0)
	{
		super (p0);
	}
}
