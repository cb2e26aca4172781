// io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory; g = its hasValidPath (R8 made it static)
package io.sentry;

public interface b4_2 extends SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory {
    static boolean g(ILogger logger, String dirPath) {
        // A stub lambda factory whose create is never called here. It exists only to reach the
        // interface's non-abstract hasValidPath check.
        SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory factory = (scopes, options) -> null;
        return factory.hasValidPath(dirPath, logger);
    }
}
