/*
 * Stand-in for the shop's backend (runs and tests): one path's answer. It returns the "data" of
 * the current envelope, or an Envelope.Raw for any other shape (see Envelope.old); throwing an
 * ApiError answers an error in the envelope.
 */
package standin.backend;

@FunctionalInterface
public interface Handler {
    Object handle(Call call);
}
