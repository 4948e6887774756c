/*
 * Holds five values of a failed call (method, code, details, HTTP code and cause) in an unchecked
 * exception. The superclass message includes method, code and details but not the HTTP code, while
 * toString lists all five. Two instances are equal when all five match, using null-safe comparison
 * for the object fields, and hashCode folds the same five values so that equal instances hash
 * alike.
 */
package com.lanranor.mapping.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends RuntimeException {

    private final String method;
    private final int code;
    private final String details;
    private final int httpCode;
    private final Throwable cause;

    public ApiException(String method, int code, String details, int httpCode, Throwable cause) {
        super("Api error: method=[" + method + "], code=[" + code + "], details=[" + details + "]", cause);

        this.method = method;
        this.code = code;
        this.details = details;
        this.httpCode = httpCode;
        this.cause = cause;
    }

    /**
     * The int argument acts as a bitmask: when its 16 bit is set the given cause is replaced by
     * null, so i = 16 gives a null cause and i = 0 keeps it. The marker argument is ignored.
     */
    public ApiException(
            String method,
            int code,
            String details,
            int httpCode,
            Throwable cause,
            int i,
            DefaultConstructorMarker createException
    ) {
        this(
                method,
                code,
                details,
                httpCode,
                (((i & 16) != 0) ? null : cause)
        );
    }


    public String getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ApiException))
            return false;

        ApiException exception = (ApiException) other;
        return (Intrinsics.areEqual(this.method, exception.method) &&
                code == exception.code &&
                Intrinsics.areEqual(this.details, exception.details) &&
                httpCode == exception.httpCode &&
                Intrinsics.areEqual(getCause(), exception.getCause()));
    }

    /**
     * Returns the cause captured in this class's field, which was also passed to the superclass
     * constructor. equals, hashCode and toString all read the cause through this method.
     */
    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. For example, with method, details and cause null, code 1 and
        // httpCode 0, the steps give 0, then 1, 31, 961 and finally 29791.
        int result = method != null ? method.hashCode() : 0;
        result = 31 * result + code;
        result = 31 * result + (this.details != null ? this.details.hashCode() : 0);
        result = 31 * result + httpCode;
        result = 31 * result + (getCause() != null ? getCause().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ApiException(method=" + this.method + ", code=" + this.code + ", details=" + this.details + ", httpCode=" + this.httpCode + ", cause=" + getCause() + ")";
    }
}
