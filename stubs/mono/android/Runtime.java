// Stand-in for the Mono runtime with the managed assembly (Xamarin.Android host, not rebuilt).
// register() does what the runtime does with a class's __md_methods: each entry is bound with JNI
// RegisterNatives to a libffi closure of runtime.c, beside this file, and every bound call comes
// back here, to the replaceable handler. The default handler does what managed code does when an
// override calls base.
package mono.android;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

public final class Runtime
{
    /** Sees each registration, activation and bound call; the start, an example or a test may set its own. */
    public interface Handler
    {
        default void registered(String managedType, Class<?> type, String methods)
        {
        }

        default void activated(String managedType, String signature, Object peer, Object[] args)
        {
        }

        default Object invoke(Call call) throws Throwable
        {
            return call.callBase();
        }
    }

    /** One call of a bound native method, with its arguments boxed. */
    public static final class Call
    {
        public final Class<?> type;
        public final String managedType;
        public final Object instance;
        public final String name;
        public final String signature;
        public final String connector;
        public final Object[] args;

        Call(Class<?> type, String managedType, Object instance, String name, String signature, String connector,
                Object[] args)
        {
            this.type = type;
            this.managedType = managedType;
            this.instance = instance;
            this.name = name;
            this.signature = signature;
            this.connector = connector;
            this.args = args;
        }

        /**
         * Calls the superclass's Java method that n_name overrides, non-virtually, as a managed
         * override's base call does; an __export__ method, or one that is abstract there, answers
         * its return type's default.
         */
        public Object callBase() throws Throwable
        {
            Method bound = null;
            for (Method m : type.getDeclaredMethods())
            {
                if (m.getName().equals(name)
                        && MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString()
                                .equals(signature))
                {
                    bound = m;
                }
            }
            MethodType methodType = MethodType.methodType(bound.getReturnType(), bound.getParameterTypes());
            String baseName = name.substring(2);
            Method base = null;
            for (Class<?> c = type.getSuperclass(); c != null && base == null; c = c.getSuperclass())
            {
                try
                {
                    base = c.getDeclaredMethod(baseName, bound.getParameterTypes());
                }
                catch (NoSuchMethodException e)
                {
                    // not declared at this level
                }
            }
            if ("__export__".equals(connector) || base == null || Modifier.isAbstract(base.getModifiers()))
            {
                Class<?> r = bound.getReturnType();
                return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
            }
            return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                    .findSpecial(type.getSuperclass(), baseName, methodType, type).bindTo(instance)
                    .invokeWithArguments(args);
        }
    }

    public static volatile Handler handler = new Handler()
    {
    };

    static
    {
        // A JNI library belongs to one class loader, so each loader of this class loads its own copy.
        try (InputStream in = Runtime.class.getResourceAsStream("libmonostandin.so"))
        {
            Path copy = Files.createTempFile("monostandin", ".so");
            copy.toFile().deleteOnExit();
            Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
            System.load(copy.toString());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private Runtime()
    {
    }

    public static void register(String managedType, Class<?> type, String methods)
    {
        String[] lines = methods.isEmpty() ? new String[0] : methods.split("\n");
        String[] names = new String[lines.length];
        String[] signatures = new String[lines.length];
        String[] connectors = new String[lines.length];
        for (int i = 0; i < lines.length; i++)
        {
            // "n_name:JNI signature:connector", where a connector may be followed by its invoker type
            String[] parts = lines[i].split(":");
            names[i] = parts[0];
            signatures[i] = parts[1];
            connectors[i] = parts[2];
        }
        bind(type, managedType, names, signatures, connectors);
        handler.registered(managedType, type, methods);
    }

    private static native void bind(Class<?> type, String managedType, String[] names, String[] signatures,
            String[] connectors);

    /** Where every bound native call arrives, from runtime.c. */
    private static Object dispatch(Class<?> type, String managedType, Object instance, String name, String signature,
            String connector, Object[] args) throws Throwable
    {
        return handler.invoke(new Call(type, managedType, instance, name, signature, connector, args));
    }
}
