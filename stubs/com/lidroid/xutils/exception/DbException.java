// Stand-in for xUtils 2's com.lidroid.xutils.exception.DbException, written from the app's callers.
// The checked exception that DbUtils throws when a database operation fails.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(String message) {
        super(message);
    }

    public DbException(Throwable cause) {
        super(cause);
    }
}
