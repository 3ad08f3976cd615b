/*
 * Checks that each renderer's three constructors, (Context, AttributeSet, int), (Context,
 * AttributeSet) and (Context), activate the managed constructor with that type name, the matching
 * managed signature, the new view and the same arguments. It also checks that anonymous Java
 * subclasses of peer classes record no activation at all.
 */
package evlenia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import com.mibetia.pointman.MainActivity;
import com.mibetia.pointman.Recorder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RendererTest
{
    private static final String CONTEXT = "Android.Content.Context, Mono.Android";
    /**
     * Managed parameter types are joined with ':' in the recorded signature, so the two-argument
     * form is the context part, a colon, then the attribute set part.
     */
    private static final String ATTRIBUTES = CONTEXT + ":Android.Util.IAttributeSet, Mono.Android";

    @Test
    public void eachRendererConstructorActivatesItsManagedConstructor() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attributes = Robolectric.buildAttributeSet().build();
        Class<?>[] renderers = { PickerExRenderer.class, RelativeLayoutExRenderer.class, StackLayoutExRenderer.class,
                WebImageViewRenderer.class, WebMapViewRenderer.class, WebProjectsViewRenderer.class,
                WebSearchViewRenderer.class, WebSettingsViewRenderer.class, WebShopViewRenderer.class };
        for (Class<?> renderer : renderers)
        {
            // A fresh Recorder for each renderer, so that its three activations sit at indexes 0
            // to 2.
            Recorder runtime = Recorder.install();
            Object[][] argumentLists = { { context, attributes, 5 }, { context, attributes }, { context } };
            String[] signatures = { ATTRIBUTES + ":System.Int32, mscorlib", ATTRIBUTES, CONTEXT };
            // For i = 0 the constructor takes three parameters, for i = 1 two, and for i = 2 one;
            // Arrays.copyOf cuts the type list to 3 - i.
            for (int i = 0; i < 3; i++)
            {
                Class<?>[] types = { Context.class, AttributeSet.class, int.class };
                Object view = renderer.getConstructor(Arrays.copyOf(types, 3 - i))
                        .newInstance(argumentLists[i]);
                Object[] activation = runtime.activations.get(i);
                assertEquals("PointManVS.Droid." + renderer.getSimpleName() + ", PointManVS.Droid", activation[0]);
                assertEquals(signatures[i], activation[1]);
                assertSame(view, activation[2]);
                // The view is recorded as the activation's instance, and its arguments are passed
                // through unchanged.
                assertArrayEquals(argumentLists[i], (Object[]) activation[3]);
            }
        }
    }

    @Test
    public void aJavaSubclassOfAPeerIsNotActivatedAgain()
    {
        Recorder runtime = Recorder.install();
        new WebShopViewRenderer(RuntimeEnvironment.getApplication())
        {
        };
        new WebMapViewRenderer_JSBridge()
        {
        };
        new WebShopViewRenderer_WebShopViewClientEx()
        {
        };
        new MainActivity()
        {
        };
        assertTrue(runtime.activations.isEmpty());
    }
}
