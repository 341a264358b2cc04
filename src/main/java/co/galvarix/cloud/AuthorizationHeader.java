package co.galvarix.cloud;

/**
 * Header constants shared by request declarations and AuthorizationHeaderAdder.
 */
public final class AuthorizationHeader {
    /**
     * Use this header to have an Authorization header added to the request which has the Bearer access token
     * as its value.
     *
     * If no access token is available then the header is left unchanged.
     */
    public static final String REPLACEMENT_HEADER = "Authorization: REPLACE";

    /**
     * The adder acts on any request carrying this header name, whatever its value.
     */
    static final String KEY = "Authorization";
    static final String BEARER_PREFIX = "Bearer ";
}
