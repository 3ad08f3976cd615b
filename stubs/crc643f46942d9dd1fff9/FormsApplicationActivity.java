// Stand-in for Xamarin.Forms' FormsApplicationActivity (outside code that no registry serves): a
// plain Activity.
package crc643f46942d9dd1fff9;

public class FormsApplicationActivity extends android.app.Activity
{
}
