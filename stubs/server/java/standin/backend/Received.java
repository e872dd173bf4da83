/*
 * Stand-in for the shop's backend (runs and tests): one request as the stand-in received it, for
 * tests to check what the app sent. path is the raw path (a double slash stays), query the raw
 * query string ("" when none), body the request body as text, token the "token" header ("" when
 * none).
 */
package standin.backend;

public record Received(String method, String path, String query, String body, String token) {
}
