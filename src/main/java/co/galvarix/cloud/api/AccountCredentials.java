package co.galvarix.cloud.api;

/**
 * The sign-in form's email and password, sent as the body of AuthenticationApi.authenticate.
 */
public class AccountCredentials {

    public final String email;
    public final String password;

    public AccountCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String toString() {
        return "AccountCredentials{" +
                "email='" + email + '\'' +
                '}';
    }
}
