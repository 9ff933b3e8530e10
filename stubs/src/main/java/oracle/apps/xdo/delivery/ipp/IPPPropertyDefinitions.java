// Stand-in for the IPP property definitions: the authentication and encryption type values (read by reflection).
package oracle.apps.xdo.delivery.ipp;

public interface IPPPropertyDefinitions {
    String IPP_AUTHTYPE_NONE = "none";
    String IPP_AUTHTYPE_BASIC = "basic";
    String IPP_ENCTYPE_NONE = "none";
    String IPP_ENCTYPE_SSL = "ssl";
}
