package com.obvario.nnzwyh.net;

/**
 * Declares no fields or constructors; only the exception type itself carries meaning.
 */
public final class ApiException extends Exception {
}
