// Stand-in for the bursting engine: keeps its control file, data, settings and temp folder, and splits the data.
package oracle.apps.xdo.batch;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.apps.xdo.batch.bursting.DocumentStatus;

public class BurstingProcessorEngine {
    private String tempDirectory;
    private InputStream controlFile;
    private String dataFile;
    private Properties config;
    private final List<File> temporaryOutputFiles = new ArrayList<>();

    public BurstingProcessorEngine() {
    }

    public void setTempDirectory(String directory) {
        tempDirectory = directory;
    }

    public void setXMLAPI(InputStream controlFile) {
        this.controlFile = controlFile;
    }

    public void setData(String fileName) {
        dataFile = fileName;
    }

    public void setConfig(Properties config) {
        this.config = config;
    }

    public Vector<DocumentStatus> process() throws Exception {
        throw new UnsupportedOperationException("stand-in: BurstingProcessorEngine.process");
    }

    public void deletTemporaryOutputFiles() {
        for (File file : temporaryOutputFiles) {
            file.delete();
        }
        temporaryOutputFiles.clear();
    }
}
