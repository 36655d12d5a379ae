package com.amazon.whisperlink.pairing;

/**
 * Description: An exception that is thrown when something happens during pairing.
 */
public class PairingException extends Exception {

    /**
     * Null unless the error-code constructor was used.
     */
    PairingListener.PairingStatus errorCode;

    /**
     * Default constructor.
     */
    public PairingException() {
        super();
    }

    /**
     * Description: constructor with a custom error message
     * @param message - error message
     */
    public PairingException(String message) {
        super(message);
    }

    /**
     * Description: constructor with a custom error message and causing exception.
     * @param message - error message
     * @param cause - causing exception
     */
    public PairingException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Description: constructor with an error code and causing exception.
     * @param errorCode - the errorCode of the exception to be passed.
     * @param cause - causing exception
     */
    public PairingException(PairingListener.PairingStatus errorCode, Throwable cause) {
        // Only this constructor sets errorCode, so getErrorCode returns null for every other
        // constructor.
        super(cause);
        this.errorCode = errorCode;
    }

    /**
     * Description: constructor with a causing exception.
     * @param cause - causing exception
     */
    public PairingException(Throwable cause) {
        super(cause);
    }

    /**
     * Description: gives access to the error code.
     */
    public PairingListener.PairingStatus getErrorCode() {
        return errorCode;
    }
}
