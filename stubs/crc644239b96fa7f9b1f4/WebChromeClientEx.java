// Stand-in for the app's WebView library base class WebChromeClientEx (outside code that no
// registry serves): a plain WebChromeClient.
package crc644239b96fa7f9b1f4;

public class WebChromeClientEx extends android.webkit.WebChromeClient
{
}
