// Stand-in for xUtils 2's com.lidroid.xutils.exception.HttpException, written from the app's
// callers, which only use it as a parameter type of their onFailure methods.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
}
