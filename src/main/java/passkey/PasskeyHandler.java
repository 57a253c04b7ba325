package passkey;

/**
 * Marks a passkey handler; it declares no members.
 */
public interface PasskeyHandler {
}
