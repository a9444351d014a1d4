package com.lidroid.xutils.exception;

/**
 * Stands in for xUtils 2's HttpException; a replacement written from the app's callers, which
 * only use it as a parameter type of their onFailure methods.
 */
public class HttpException extends Exception {
}
