// Stand-in for the Mono runtime's IGCUserPeer (Xamarin.Android host, not rebuilt): the
// interface through which the runtime keeps Java objects alive for a managed peer.
package mono.android;

public interface IGCUserPeer
{
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
