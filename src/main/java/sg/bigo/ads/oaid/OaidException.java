/*
 * Checked exception raised when an identifier lookup cannot get a service.
 */
package sg.bigo.ads.oaid;

final class OaidException extends Exception {

}
