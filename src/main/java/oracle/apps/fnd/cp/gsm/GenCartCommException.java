/*
 * Checked exception thrown when cartridge communication setup fails; the message constructor
 * carries the underlying database error text.
 */
package oracle.apps.fnd.cp.gsm;

/**
 * Generic Exception class for Cartridge communication
 */
public class GenCartCommException extends Exception
{
    public static final String RCS_ID = "$Header: GenCartCommException.java 120.0 2005/05/07 06:53:21 builduser ship $";

    public GenCartCommException() { }
    public GenCartCommException(String msg) { super(msg); }
}
