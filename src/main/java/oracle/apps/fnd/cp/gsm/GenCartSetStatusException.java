/*
 * Checked exception for a rejected status change, thrown for a status that is not a plain
 * identifier or a failed database call.
 */
package oracle.apps.fnd.cp.gsm;

/**
 * Exception class for setting state of Cartridge/Service
 */
public class GenCartSetStatusException extends Exception
{
    public static final String RCS_ID = "$Header: GenCartSetStatusException.java 120.0 2005/05/07 06:53:23 builduser ship $";

    public GenCartSetStatusException() { }
    public GenCartSetStatusException(String msg) { super(msg); }
}
