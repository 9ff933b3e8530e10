// Stand-in for the status of one burst document: its key, output, delivery, status and log.
package oracle.apps.xdo.batch.bursting;

public class DocumentStatus {
    public String outputType;
    public String deliveryType;
    public String status;
    private final String key;
    private final String output;
    private final String log;

    public DocumentStatus(String key, String output, String log) {
        this.key = key;
        this.output = output;
        this.log = log;
    }

    public String getKey() {
        return key;
    }

    public String getOutput() {
        return output;
    }

    public String getLog() {
        return log;
    }
}
