/*
 * Checks that the generated Java bridge and client classes forward each call to their managed peer
 * through mono.android.Runtime. The Recorder, installed anew for every test instance, records each
 * activation as {type, signature, instance, args} and each forwarded call, and it returns whatever
 * its answer function gives. The shared helper reflects over the bridge's @JavascriptInterface
 * methods and invokes them on the object that the WebView shadow holds. It then compares the
 * recorded n_ name, JNI descriptor, receiver and arguments with what it passed. The map and shop
 * tests go on to check callbacks that the platform delivers through PixelCopy and a page load.
 */
package evlenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.mibetia.pointman.Recorder;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import mono.android.Runtime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest
{
    /**
     * A field initializer, so the Recorder is in place before the WebView, renderers and bridges
     * of each test are built and their activations land in it.
     */
    private final Recorder runtime = Recorder.install();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    /**
     * Adds the bridge to the WebView, takes it back as page script reaches it and calls each of
     * its script methods with distinct arguments: each call must reach the peer under its n_ name
     * with those arguments, and the peer's answer must come back.
     */
    private void everyScriptMethodReachesThePeer(Object bridge, String managedType) throws Exception
    {
        // The bridge is constructed after its renderer, so its activation is the latest one
        // recorded.
        assertEquals(managedType, runtime.activations.get(runtime.activations.size() - 1)[0]);
        webView.addJavascriptInterface(bridge, "Android");
        // The object registered in the shadow under "Android", which is the same one page script
        // would reach.
        Object page = shadowOf(webView).getJavascriptInterface("Android");
        // Grows across every parameter of every method, so no two arguments in one run are equal;
        // for example, a first method taking (int, String) gets 1 and "s2".
        int seed = 0;
        for (Method method : bridge.getClass().getDeclaredMethods())
        {
            if (!method.isAnnotationPresent(JavascriptInterface.class))
            {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++)
            {
                seed++;
                // An int gets the seed, a double gets seed + 0.25, and any other parameter type
                // gets a String such as "s3".
                args[i] = types[i] == int.class ? (Object) seed : types[i] == double.class ? seed + 0.25 : "s" + seed;
            }
            Class<?> returned = method.getReturnType();
            // A String result is "answer <seed>" and a boolean is whether the seed is even; a void
            // method expects null, which is also what invoke returns for it.
            Object answer = returned == String.class ? "answer " + seed : returned == boolean.class ? seed % 2 == 0 : null;
            // The Recorder hands this value back as the peer's answer, so the assertion below
            // proves the answer passes through the bridge unchanged.
            runtime.answer = call -> answer;
            assertEquals(method.getName(), answer, method.invoke(page, args));
            Runtime.Call call = runtime.last();
            assertEquals("n_" + method.getName(), call.name);
            // The signature is the JNI descriptor of the Java method; for example, (int, String)
            // returning boolean gives (ILjava/lang/String;)Z.
            assertEquals(MethodType.methodType(returned, types).toMethodDescriptorString(), call.signature);
            // The peer is called on the bridge object itself, not on a copy or on its renderer.
            assertSame(bridge, call.instance);
            assertArrayEquals(method.getName(), args, call.args);
        }
    }

    @Test
    public void mapBridge() throws Exception
    {
        // The renderer is built first, so its activation comes before the bridge's activation.
        WebMapViewRenderer_JSBridge bridge = new WebMapViewRenderer_JSBridge(new WebMapViewRenderer(webView.getContext()));
        everyScriptMethodReachesThePeer(bridge, "PointManVS.Droid.WebMapViewRenderer+JSBridge, PointManVS.Droid");

        // The activity is set up so that its decor view and window exist for the pixel copy.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap copy = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(),
                activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        // The bridge is the copy listener; its result is posted to the main looper and only
        // delivered by the idle call below.
        PixelCopy.request(activity.getWindow(), copy, bridge, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("n_onPixelCopyFinished", runtime.last().name);
        // The peer receives the copy result as its only argument.
        assertArrayEquals(new Object[] { PixelCopy.SUCCESS }, runtime.last().args);
    }

    @Test
    public void projectsBridge() throws Exception
    {
        everyScriptMethodReachesThePeer(new WebProjectsViewRenderer_JSBridge(new WebProjectsViewRenderer(webView.getContext())),
                "PointManVS.Droid.WebProjectsViewRenderer+JSBridge, PointManVS.Droid");
    }

    @Test
    public void searchBridge() throws Exception
    {
        everyScriptMethodReachesThePeer(new WebSearchViewRenderer_JSBridge(new WebSearchViewRenderer(webView.getContext())),
                "PointManVS.Droid.WebSearchViewRenderer+JSBridge, PointManVS.Droid");
    }

    @Test
    public void settingsBridge() throws Exception
    {
        everyScriptMethodReachesThePeer(new WebSettingsViewRenderer_JSBridge(new WebSettingsViewRenderer(webView.getContext())),
                "PointManVS.Droid.WebSettingsViewRenderer+JSBridge, PointManVS.Droid");
    }

    @Test
    public void imageFormBridge() throws Exception
    {
        everyScriptMethodReachesThePeer(new WebImageViewRenderer_JSBridge(new WebImageViewRenderer(webView.getContext())),
                "PointManVS.Droid.WebImageViewRenderer+JSBridge, PointManVS.Droid");
    }

    @Test
    public void shopScreen() throws Exception
    {
        everyScriptMethodReachesThePeer(new WebShopViewRenderer_JSBridge(new WebShopViewRenderer(webView.getContext())),
                "PointManVS.Droid.WebShopViewRenderer+JSBridge, PointManVS.Droid");

        WebShopViewRenderer_WebShopChromeClientEx chrome = new WebShopViewRenderer_WebShopChromeClientEx();
        WebShopViewRenderer_WebShopViewClientEx client = new WebShopViewRenderer_WebShopViewClientEx();
        webView.setWebChromeClient(chrome);
        webView.setWebViewClient(client);
        // Only shouldOverrideUrlLoading gets TRUE; the other callbacks are void, so they get null.
        runtime.answer = call -> call.name.equals("n_shouldOverrideUrlLoading") ? Boolean.TRUE : null;
        ShadowWebView shadow = shadowOf(webView);
        String url = "https://shop.example/cart";
        // Set before loadUrl, so that the load below runs the client callbacks; the shadow reports
        // progress 10, which is the value checked later.
        shadow.performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
        // The TRUE comes from the peer's answer, passed back through the web client.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, url));
        // Called directly, with error code -2 and a description, to check how the arguments are
        // forwarded.
        shadow.getWebViewClient().onReceivedError(webView, -2, "no host", url);
        List<String> names = runtime.names();
        // Only the last four calls are compared, in this order, so any earlier recorded calls
        // don't matter.
        assertEquals(Arrays.asList("n_onProgressChanged", "n_onPageFinished", "n_shouldOverrideUrlLoading",
                "n_onReceivedError"), names.subList(names.size() - 4, names.size()));
        assertArrayEquals(new Object[] { webView, -2, "no host", url }, runtime.last().args);
        // The progress callback reaches the peer on the chrome client, not on the web view client.
        assertSame(chrome, runtime.calls.get(names.indexOf("n_onProgressChanged")).instance);
        assertArrayEquals(new Object[] { webView, 10 }, runtime.calls.get(names.indexOf("n_onProgressChanged")).args);
        assertArrayEquals(new Object[] { webView, url }, runtime.calls.get(names.indexOf("n_onPageFinished")).args);
    }
}
