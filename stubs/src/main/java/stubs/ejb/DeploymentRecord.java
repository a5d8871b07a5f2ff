/*
 * Stand-in for the portal server's DeploymentService (service/Deployment) in the members the
 * upload's synchronous deploy calls: runSyncDeployment registers the war's application (read from
 * its WEB-INF/classes/application.info) as pending, processDeployment makes the pending ones
 * deployed, runActivatorClassInstallEvent records the install event, all in memory.
 */
package stubs.ejb;

import com.welmeren.technology.wcm.core.entity.WCMApplication;
import com.welmeren.technology.wcm.core.entity.WCMWidget;
import com.welmeren.technology.wcm.core.service.vo.SyncDeployObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeploymentRecord {

    private final ApplicationRegistry applications;
    private final List<WCMApplication> pending = new ArrayList<>();
    private final List<WCMApplication> deployed = new ArrayList<>();
    private final List<String> installed = new ArrayList<>();

    DeploymentRecord(ApplicationRegistry applications) {
        this.applications = applications;
    }

    public synchronized WCMApplication runSyncDeployment(SyncDeployObject deploy) throws Exception {
        Properties info = new Properties();
        try (ZipFile war = new ZipFile(deploy.getFullPathTemporaryName())) {
            ZipEntry entry = war.getEntry("WEB-INF/classes/application.info");
            if (entry == null) {
                throw new IllegalStateException("no application.info in " + deploy.getWarFileName());
            }
            try (InputStream in = war.getInputStream(entry)) {
                info.load(in);
            }
        }
        WCMWidget application = new WCMWidget();
        application.setCode(info.getProperty("application.code"));
        application.setContext(info.getProperty("context", application.getCode()));
        application.setFileName(deploy.getWarFileName());
        application.setEarFileName(deploy.getEarFileName());
        pending.add(applications.register(info.getProperty("application.type", "widget"), application));
        return application;
    }

    public synchronized void processDeployment() {
        deployed.addAll(pending);
        pending.clear();
    }

    public synchronized void runActivatorClassInstallEvent(WCMApplication application) {
        installed.add(application.getCode());
    }

    public synchronized List<WCMApplication> deployed() {
        return new ArrayList<>(deployed);
    }

    public synchronized List<String> installed() {
        return new ArrayList<>(installed);
    }
}
