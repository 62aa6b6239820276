package sdk.internal;

/**
 * The result of a request: a Success or a Failure.
 */
public abstract class ApiResponse {
}
