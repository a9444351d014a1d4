package com.lidroid.xutils.exception;

/**
 * Stands in for xUtils 2's DbException; a replacement written from the app's callers.
 * The checked exception that DbUtils throws when a database operation fails.
 */
public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
