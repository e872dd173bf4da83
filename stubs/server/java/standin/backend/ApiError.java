/*
 * Stand-in for the shop's backend (runs and tests): a refused request. The envelope carries the
 * code (401 for a missing or unknown token, 404 for an unknown path, 500 for a bad request) and the
 * message; the HTTP status stays 200, as the app reads the code from the envelope.
 */
package standin.backend;

public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError bad(String message) {
        return new ApiError(500, message);
    }
}
