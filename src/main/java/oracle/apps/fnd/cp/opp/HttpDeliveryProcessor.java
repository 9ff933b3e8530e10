package oracle.apps.fnd.cp.opp;

/**
 * Holds only its header string; no processing is defined here.
 */
public class HttpDeliveryProcessor {
    public static final String RCS_ID="$Header: HttpDeliveryProcessor.java 120.0.12020000.2 2013/05/13 18:17:46 mtaylor ship $";
}
