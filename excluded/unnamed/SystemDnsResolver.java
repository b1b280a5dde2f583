/*
 * Resolves host names through InetAddress.getAllByName and creates network calls on the default
 * thread pool with no proxy.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public final class SystemDnsResolver implements HostResolver {

    @Override
    public final List lookup(String hostname) {
        try {
            RuntimePlatform.INSTANCE.getClass();
            try {
                InetAddress[] resolved = InetAddress.getAllByName(hostname);
                return ArrayUtils.toList(resolved);
            } catch (NullPointerException cause) {
                Throwable exception = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                exception.initCause(cause);
                throw exception;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, including that UnknownHostException, leave through sneakyThrow
            // even though lookup declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final NetworkCall newNetworkCall(CallRequest request) {
        RuntimePlatform.INSTANCE.getClass();
        return new NetworkCall(ThreadPools.DEFAULT_POOL, ProxySettings.NONE, request);
    }

    @Override
    public final String toString() {
        return "Dns.SYSTEM";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
