package passkey;

/**
 * The base that ExtendedInterface builds on; it declares no members.
 */
public interface BaseInterface {
}
