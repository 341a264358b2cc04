/*
 * Holds an immutable account id and email pair, which AccountStore.getAccount builds from stored
 * values.
 */
package co.galvarix.cloud;

public class Account {
    public final String accountId;
    public final String email;

    public Account(String accountId, String email) {
        this.accountId = accountId;
        this.email = email;
    }

    @Override
    public String toString() {
        return "Account{" +
                "accountId='" + accountId + '\'' +
                "email='" + email + '\'' +
                '}';
    }
}
