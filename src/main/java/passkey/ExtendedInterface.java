/*
 * Declares no members of its own and only extends BaseInterface.
 */
package passkey;

public interface ExtendedInterface extends BaseInterface {
}
