package cn.obrodex.pigeon.common.retroft;

/**
 * Thrown when the server answers with a code other than success. The server message is kept as
 * the cause, where ExceptionHelper reads it.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message, new Throwable(message));
    }
}
