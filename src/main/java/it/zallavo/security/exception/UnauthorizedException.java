/*
 * Unchecked exception signalling a failed authorization check, carrying a message for the caller.
 */
package it.zallavo.security.exception;

public class UnauthorizedException extends RuntimeException {

    public UnauthorizedException(String message) {
        super(message);
    }
}
