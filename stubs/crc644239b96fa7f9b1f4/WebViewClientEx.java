// Stand-in for the app's WebView library base class WebViewClientEx (outside code that no registry
// serves): a plain WebViewClient.
package crc644239b96fa7f9b1f4;

public class WebViewClientEx extends android.webkit.WebViewClient
{
}
