// Stand-in for the Mono runtime's TypeManager (Xamarin.Android host, not rebuilt): activating a
// managed peer is recorded and handed to the runtime stand-in's handler.
package mono.android;

public final class TypeManager
{
    private TypeManager()
    {
    }

    public static void Activate(String typeName, String sig, Object instance, Object[] parameterList)
    {
        Runtime.handler.activated(typeName, sig, instance, parameterList);
    }
}
