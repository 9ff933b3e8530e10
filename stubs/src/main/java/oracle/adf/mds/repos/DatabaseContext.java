// Stand-in for the metadata repository's database context: properties describing how to reach the database.
package oracle.adf.mds.repos;

public interface DatabaseContext {
    String CONNECTION_PROPERTIES = "CONNECTION_PROPERTIES";

    Object getProperty(String name);
}
